/*
 * Manages the start and stop of the shared voip common codebase singleton. Start passes the
 * fourteen service interfaces to CJavaVoipCommonCodebaseItf.Init, and Stop calls its Exit. Each
 * step of the way goes through setVCCBState, which logs the state, stores it for GetVCCBState and
 * broadcasts it to the app. A boolean guard makes a repeated Start or Stop return false without
 * calling the codebase again.
 */
package shared.MobileVoip;

import JavaVoipCommonCodebaseItf.CJavaVoipCommonCodebaseItf;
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

import android.content.Context;
import android.content.Intent;

public class AppVCCBControl implements VCCBControl
{
    /**
     * True from the end of a successful Start until the next Stop. This flag, not mVCCBState,
     * decides whether Start or Stop does any work.
     */
    private boolean mJVCCBItfStarted = false;
    /**
     * Last state passed to setVCCBState. It is read under the object lock by GetVCCBState.
     */
    private EVCCBState mVCCBState = EVCCBState.Unstarted;
    /**
     * Used only to send the state broadcasts, so it must be non-null before Start or Stop is
     * called.
     */
    private Context mContext;

    public AppVCCBControl(Context context)
    {
        mContext = context;
        // The returned instance is not kept; Start and Stop fetch it again through getInstance
        // each time.
        CJavaVoipCommonCodebaseItf.getInstance();
    }

    @Override
    public boolean Start(   ICallControl        itfCallControl,
                            IConnections        itfConnections,
                            IUserAlert          itfUserAlert,
                            IConfigurationStorage itfConfigurationStorage,
                            IMedia              itfMedia,
                            IUserAccount        itfUserAccount,
                            IP2P                itfP2P,
                            IChat               itfChat,
                            IStorage            itfStorage,
                            ICharge             itfCharge,
                            IPhone2PhoneControl itfPhone2Phone,
                            ISms                itfSms,
                            ILocalAccess        itfLocalAccess,
                            ITest               itfTest)
    {
        boolean bRvStart = false;

        // A second Start while already started returns false and sends no broadcast.
        if (false == mJVCCBItfStarted)
        {
            setVCCBState(EVCCBState.Starting);
            CJavaVoipCommonCodebaseItf.getInstance().Init(  itfCallControl,
                                                            itfConnections,
                                                            itfUserAlert,
                                                            itfConfigurationStorage,
                                                            itfMedia,
                                                            itfUserAccount,
                                                            itfP2P,
                                                            itfChat,
                                                            itfStorage,
                                                            itfCharge,
                                                            itfPhone2Phone,
                                                            itfSms,
                                                            itfLocalAccess,
                                                            itfTest);
            // Started is broadcast only after Init returns. If Init throws, the flag stays false
            // and the last state broadcast is Starting.
            setVCCBState(EVCCBState.Started);
            mJVCCBItfStarted = true;
            bRvStart = true;
        }
        return bRvStart;
    }

    @Override
    public boolean Stop()
    {
        boolean bRvStop = false;
        if (mJVCCBItfStarted)
        {
            // Stop follows the same pattern as Start: Stopping, then Exit, then Stopped, so
            // receivers see Stopped only after Exit has returned.
            setVCCBState(EVCCBState.Stopping);
            CJavaVoipCommonCodebaseItf.getInstance().Exit();
            setVCCBState(EVCCBState.Stopped);
            mJVCCBItfStarted = false;
            bRvStop = true;
        }
        return bRvStop;
    }

    @Override
    synchronized public EVCCBState GetVCCBState()
    {
        return mVCCBState;
    }

    /**
     * Order is event log, field update, then broadcast. The Intent carries the numeric id from
     * getId under VALUE_CURRENT_VCCB_STATE, not the enum, so receivers must map the id back to a
     * state.
     */
    synchronized private void setVCCBState(final EVCCBState eCurrent)
    {
        EventDbs.instance.Add(EventDbs.EventType.Application, "Voip base is " + eCurrent.toString());
        mVCCBState = eCurrent;
        final Intent intent = new Intent(BROADCASTID_VCCB_STATE);
        intent.putExtra(VALUE_CURRENT_VCCB_STATE, eCurrent.getId());
        Debug.Trace(this, "SENDING VALUE_CURRENT_VCCB_STATE{%s}", eCurrent.toString());
        mContext.sendBroadcast(intent);
    }
}
