/*
 * Declares the start and stop lifecycle of the VCCB layer together with its state. Start receives
 * every subsystem interface it works with and Stop shuts it down, while GetVCCBState reports an
 * EVCCBState. Because each state carries an integer id, a state can be sent under the broadcast
 * and value keys and rebuilt with parse.
 */
package shared.MobileVoip;

import JavaVoipCommonCodebaseItf.CallControl.ICallControl;
import JavaVoipCommonCodebaseItf.Charge.ICharge;
import JavaVoipCommonCodebaseItf.Chat.IChat;
import JavaVoipCommonCodebaseItf.Chat.IStorage;
import JavaVoipCommonCodebaseItf.ConfigurationStorage.IConfigurationStorage;
import JavaVoipCommonCodebaseItf.Connections.IConnections;
import JavaVoipCommonCodebaseItf.LocalAccess.ILocalAccess;
import JavaVoipCommonCodebaseItf.Media.IMedia;
import JavaVoipCommonCodebaseItf.P2P.IP2P;
import JavaVoipCommonCodebaseItf.Phone2PhoneControl.IPhone2PhoneControl;
import JavaVoipCommonCodebaseItf.Sms.ISms;
import JavaVoipCommonCodebaseItf.Test.ITest;
import JavaVoipCommonCodebaseItf.UserAccount.IUserAccount;
import JavaVoipCommonCodebaseItf.UserAlert.IUserAlert;

public interface VCCBControl {
    /**
     * Broadcast identifier for VCCB state changes; the state value travels under the key that
     * follows.
     */
    static final String BROADCASTID_VCCB_STATE = "com.cyber.development.voip.Value.VCCB_STATE";

    static final String VALUE_CURRENT_VCCB_STATE = "com.cyber.development.voip.Value.CURRENT_STATE";

    /**
     * Ids run 0 to 4 in declaration order, from Unstarted to Stopped.
     */
    public enum EVCCBState {
        Unstarted(0),
        Starting(1),
        Started(2),
        Stopping(3),
        Stopped(4);

        private final int id;
        EVCCBState(int id) { this.id = id; }
        public int getId() { return id; }

        /**
         * An unknown id such as 5 throws InvalidParameterException.
         */
        public static EVCCBState parse(int id) {
            EVCCBState result;

            switch (id) {
                case 0:
                    result = Unstarted;
                    break;
                case 1:
                    result = Starting;
                    break;
                case 2:
                    result = Started;
                    break;
                case 3:
                    result = Stopping;
                    break;
                case 4:
                    result = Stopped;
                    break;
                default:
                    throw new java.security.InvalidParameterException();
            }

            return result;
        }
    };

    /**
     * Takes fourteen subsystem interfaces in a fixed order and returns a boolean for whether
     * starting succeeded.
     */
    boolean Start(ICallControl iCallControl, IConnections iConnections, IUserAlert iUserAlert,
                   IConfigurationStorage iConfigurationStorage, IMedia iMedia, IUserAccount iUserAccount,
                   IP2P iP2P, IChat iChat, IStorage iChatStorage, ICharge iCharge, IPhone2PhoneControl iPhone2PhoneControl, ISms iSms, ILocalAccess iLocalAccess, ITest iTest);
    boolean Stop();
    public EVCCBState GetVCCBState();
}
