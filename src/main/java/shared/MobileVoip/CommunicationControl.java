/*
 * Declares the app-level communication contract: it combines the call control, P2P, charge,
 * phone-to-phone, SMS and local access interfaces with extra operations for calls, SMS, P2P
 * sessions and local-access numbers. Its string constants are broadcast actions and Intent extra
 * keys, so sender and receiver must use the same constant. Call type, call state and P2P state
 * travel as ints through getId and are rebuilt with each enum's parse, which throws
 * InvalidParameterException for an unknown id. ContactNumber, RequestedSMS and SmsInfo are plain
 * data holders passed into and out of the methods.
 */
package shared.MobileVoip;

import JavaVoipCommonCodebaseItf.CallControl.ICallControl;
import JavaVoipCommonCodebaseItf.Charge.ICharge;
import JavaVoipCommonCodebaseItf.LocalAccess.ILocalAccess;
import JavaVoipCommonCodebaseItf.P2P.IP2P;
import JavaVoipCommonCodebaseItf.Phone2PhoneControl.IPhone2PhoneControl;
import JavaVoipCommonCodebaseItf.Sms.ISms;

import android.content.Context;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;

/**
 * An implementer must provide every method of the six extended interfaces as well as the ones
 * declared here.
 */
public interface CommunicationControl extends ICallControl, IP2P, ICharge, IPhone2PhoneControl, ISms, ILocalAccess
{
    // broadcast ids
    public static final String BROADCAST_START_CALL_REQUESTED = "com.cyber.development.voip.BroadcastId.CALL_REQUESTED";
    /**
     * Broadcast action strings. Receivers match these exact values, so changing one silently
     * disconnects every receiver registered with the old string.
     */
    public static final String BROADCAST_SMS_REQUESTED = "com.cyber.development.voip.BroadcastId.SMS_REQUESTED";
    public static final String BROADCAST_PHONE2PHONE_UPDATE = "com.cyber.development.voip.Phone2Phone.UPDATE";
    public static final String BROADCAST_PHONE2PHONE_END = "com.cyber.development.voip.Phone2Phone.END";
    public static final String BROADCASTID_P2P_STATE = "com.cyber.development.voip.BroadCastId.P2P";
    public static final String BROADCASTID_CURRENT_CALLSTATE = "com.cyber.development.voip.BroadCastId.CURRENT_CALLSTATE";
    /**
     * Holds the same string as VALUE_PHONE_BUSY, so at runtime this action and that extra key are
     * the same text.
     */
    public static final String BROADCASTID_PHONE_BUSY = "com.cyber.development.voip.Value.PHONE_BUSY";
    public static final String BROADCASTID_SELECTED_PHONENUMBER = "com.cyber.development.voip.BroadCastId.SELECTED_PHONENUMBER";
    public static final String BROADCASTID_CHARGE = "finerae.MobileVoip.BroadcastId.CHARGE";

    // values
    public static final String VALUE_P2P_EVENT_TYPE = "com.cyber.development.voip.Value.P2P_EVENT_TYPE";
    /**
     * Extra keys. The putExtra call of the sender and the get call of the receiver must use the
     * same key and the same value type, or the receiver gets its default value.
     */
    public static final String VALUE_P2P_EVENT_SESSION_TYPE = "com.cyber.development.voip.Value.P2P_SESSION_TYPE";
    public static final String VALUE_P2P_EVENT_BNR = "com.cyber.development.voip.Value.P2P_EVENT_BNR";
    public static final String VALUE_P2P_EVENT_OTHER_PARTY_NAME = "com.cyber.development.voip.Value.P2P_OTHER_PARTY_NAME";
    public static final String VALUE_P2P_EVENT_OTHER_PARTY_NR = "com.cyber.development.voip.Value.P2P_OTHER_PARTY_NR";
    public static final String VALUE_P2P_EVENT_INFO = "com.cyber.development.voip.Value.P2P_EVENT_INFO";
    public static final String VALUE_CURRENT_CALLTYPE = "com.cyber.development.voip.Value.CURRENT_CALLTYPE";
    public static final String VALUE_CURRENT_CALLSTATE = "com.cyber.development.voip.Value.CURRENT_CALLSTATE";
    public static final String VALUE_CURRENT_PHONENUMBER = "com.cyber.development.voip.Value.CURRENT_PHONENUMBER";
    public static final String VALUE_SMS_BNR = "com.cyber.development.voip.Sms.BNR";
    public static final String VALUE_SMS_FULLNAME = "com.cyber.development.voip.Sms.FULLNAME";
    public static final String VALUE_PHONE_BUSY = "com.cyber.development.voip.Value.PHONE_BUSY";
    public static final String VALUE_SELECTED_PHONENUMBER = "com.cyber.development.voip.Value.SELECTED_PHONENUMBER";
    public static final String VALUE_P2P_FROM_STATE = "com.cyber.development.voip.Value.P2P_FROM_STATE";
    public static final String VALUE_P2P_TO_STATE = "com.cyber.development.voip.Value.P2P_TO_STATE";
    public static final String VALUE_CURRENT_END_CAUSE = "com.cyber.development.voip.Value.CURRENT_END_CAUSE";

    public static final String VALUE_PHONE2PHONE_ASTATE = "com.cyber.development.voip.Phone2Phone.ASTATE";
    public static final String VALUE_PHONE2PHONE_BSTATE = "com.cyber.development.voip.Phone2Phone.BSTATE";
    public static final String VALUE_PHONE2PHONE_ANR = "com.cyber.development.voip.Phone2Phone.ANR";
    public static final String VALUE_PHONE2PHONE_ACHARGEVALID = "com.cyber.development.voip.Phone2Phone.ACHARGEVALID";
    public static final String VALUE_PHONE2PHONE_ACONNECTEDSECS = "com.cyber.development.voip.Phone2Phone.ACONNECTEDSECS";
    public static final String VALUE_PHONE2PHONE_BNR = "com.cyber.development.voip.Phone2Phone.BNR";
    public static final String VALUE_PHONE2PHONE_BCHARGEVALID = "com.cyber.development.voip.Phone2Phone.BCHARGEVALID";
    public static final String VALUE_PHONE2PHONE_BCONNECTEDSECS = "com.cyber.development.voip.Phone2Phone.BCONNECTEDSECS";

    public static final String VALUE_PHONE2PHONE_ATARIF = "com.cyber.development.voip.Phone2Phone.ATARIF";
    public static final String VALUE_PHONE2PHONE_AINTERVAL = "com.cyber.development.voip.Phone2Phone.AINTERVAL";
    public static final String VALUE_PHONE2PHONE_BTARIF = "com.cyber.development.voip.Phone2Phone.BTARIF";
    public static final String VALUE_PHONE2PHONE_BINTERVAL = "com.cyber.development.voip.Phone2Phone.BINTERVAL";
    public static final String VALUE_PHONE2PHONE_ASETUP = "com.cyber.development.voip.Phone2Phone.ASETUP";
    public static final String VALUE_PHONE2PHONE_BSETUP = "com.cyber.development.voip.Phone2Phone.BSETUP";
    public static final String VALUE_PHONE2PHONE_ENDLOCATION = "com.cyber.development.voip.Phone2Phone.ENDLOCATION";
    public static final String VALUE_PHONE2PHONE_ENDCAUSE = "com.cyber.development.voip.Phone2Phone.ENDCAUSE";

    /**
     * Keys for charge values, kept apart from the phone-to-phone keys above.
     */
    public static final String VALUE_CHARGE = "com.cyber.development.voip.Value.CHARGE";
    public static final String VALUE_SETUP_CHARGE = "com.cyber.development.voip.Value.SETUP_CHARGE";

    /**
     * A negative marker for no end cause. It differs from END_CAUSE_NO_CREDIT, so a comparison
     * with that constant is false when no cause is set.
     */
    public static final int VALUE_NO_END_CAUSE = -1;
    public static final int END_CAUSE_NO_CREDIT = 7;

    /**
     * A name and number pair with public mutable fields. SendSms takes a list of these as its
     * recipients.
     */
    class ContactNumber
    {
        /**
         * Stores shortName in Name and phoneNumber in PhoneNumber as given, with no check for null
         * or empty values.
         */
        public ContactNumber(final String shortName, final String phoneNumber)
        {
            Name = shortName;
            PhoneNumber = phoneNumber;
        }
        public String Name;
        public String PhoneNumber;
    }

    /**
     * The ids are values sent between components, so they must not be renumbered. parse accepts
     * 0 to 3, None included, and rejects any other id.
     */
    enum ECallType
    {
        P2PIncoming(0),
        P2POutgoing(1),
        VoIPOut(2),
        None(3);

        /**
         * Ids are mapped explicitly in parse, so reordering the constants would not change them,
         * though today each id equals its position.
         */
        private final int id;
        ECallType(int id) { this.id = id; }
        public int getId() { return id; }

        /**
         * Example: VoIPOut.getId() is 2, and parse(2) returns VoIPOut, so the two calls
         * round-trip.
         */
        public static ECallType parse(final int id)
        {
            final ECallType rv;
            switch (id)
            {
                case 0: rv = CommunicationControl.ECallType.P2PIncoming; break;
                case 1: rv = CommunicationControl.ECallType.P2POutgoing; break;
                case 2: rv = CommunicationControl.ECallType.VoIPOut; break;
                case 3: rv = CommunicationControl.ECallType.None; break;
                default: throw new InvalidParameterException();
            }
            return rv;
        }
    }

    /**
     * Ids 0 to 4 in declaration order. parse(3) returns Connected, while parse(5) or parse(-1)
     * throws InvalidParameterException.
     */
    enum ECallState
    {
        Idle(0),
        Dialing(1),
        Ringing(2),
        Connected(3),
        Ended(4);
        private final int id;
        ECallState(int id) { this.id = id; }
        public int getId() { return id; }

        public static ECallState parse(final int id)
        {
            final ECallState rv;
            switch (id)
            {
                case 0: rv = CommunicationControl.ECallState.Idle; break;
                case 1: rv = CommunicationControl.ECallState.Dialing; break;
                case 2: rv = CommunicationControl.ECallState.Ringing; break;
                case 3: rv = CommunicationControl.ECallState.Connected; break;
                case 4: rv = CommunicationControl.ECallState.Ended; break;
                default: throw new InvalidParameterException();
            }
            return rv;
        }
    }

    /**
     * Ids 0 to 5. parse(4) returns wakingupdevice, and any id below 0 or above 5 throws. The
     * constant names are lower case, so toString yields lower-case text.
     */
    enum EP2PState
    {
        idle(0),
        incomming(1),
        connected(2),
        dialing(3),
        wakingupdevice(4),
        ringing(5);


        private final int id;
        EP2PState(int id) { this.id = id; }
        public int getId() { return id; }

        public static EP2PState parse(final int id)
        {
            final EP2PState rv;
            switch (id)
            {
                case 0: rv = CommunicationControl.EP2PState.idle; break;
                case 1: rv = CommunicationControl.EP2PState.incomming;break;
                case 2: rv = CommunicationControl.EP2PState.connected;break;
                case 3: rv = CommunicationControl.EP2PState.dialing;break;
                case 4: rv = CommunicationControl.EP2PState.wakingupdevice;break;
                case 5: rv = CommunicationControl.EP2PState.ringing;break;
                default: throw new InvalidParameterException();

            }
            return rv;
        }
    }

    /**
     * Mutable holder with public fields and no constructor. All three fields are null until a
     * caller sets them, for example before passing it to RequestSMS.
     */
    class RequestedSMS
    {
        public String fullName;
        public String phoneNumber;
        public String message;
    }

    /**
     * Nested in an interface, so it is implicitly public and static and can be created on its own.
     * Its int fields start at zero until filled.
     */
    public class SmsInfo
    {
        public int CurrentCharacterCount;
        public int CurrentPartCount;

        public int MaxCharacterCount;
        public int VirtualCharacterCountForCurrentPartCount;
    }

    String GetIncommingPhoneNumber();
    String GetIncommingName();

    /**
     * Takes the recipients as a list of ContactNumber and reports its outcome as a VCCBError value
     * rather than a boolean.
     */
    VCCBError SendSms(final ArrayList<ContactNumber> cArray, final String message);

    void SetNewCallAndSimCountry();
    void SetSelectedPhoneNumber(final String phoneNumber);
    String GetSelectedPhoneNumber();

    void AbortAllCalls();
    void SendDTMF(String dtmf);
    /**
     * Overloaded: this form takes both party numbers, while the other takes a Context and a single
     * number.
     */
    void StartPhone2PhoneCall(final String aNumber, final String bNumber);
    void StartAnyTypeCall(final String aNumber);
    void StartPhone2PhoneCall(Context i_Context,String i_phoneNumber);
    void EndPhone2PhoneCall();
    /**
     * Takes a MobileApplicationActivity rather than a plain Context, so a caller needs an instance
     * of that activity type.
     */
    void StartCall(final String phoneNumber, MobileApplicationActivity context);
    void StopCall();

    String GetCallIsoCountryName();

    void SetCallBlock(boolean bStatus);
    boolean ShouldCallBeBlocked();
    void ResetCallStates();

    boolean CheckSMSRequested();
    RequestedSMS GetRequestedSMS();
    void RequestSMS(RequestedSMS i_RequestSMS);

    boolean CheckRequestCall();
    String GetRequestCallPhoneNumber();

    boolean IsACallInProgress();

    String GetSIMCountryName();
    ECallState GetCallState();
    boolean GetPhoneBusy();

    String GetDefaultLocalAccessNumber();
    void SetDefaultLocalAccessNumber(String i_LocalEntryNumber);
    /**
     * Overloaded in the same way as StartPhone2PhoneCall: a number alone, or a Context with a
     * number.
     */
    void StartLocalAccessCall(String aNumber);
    void StartLocalAccessCall(Context i_Context, String i_phoneNumber);
    void SetLocalAccessWizardCompleted();
    boolean GetLocalAccessWizardCompleted();

    void SetOwnNumber(final String aNumber);
    String GetOwnNumber();

    /**
     * Also takes a MobileApplicationActivity, as StartCall does.
     */
    void StartSMS(String aNumber, String aName, String aSubject, MobileApplicationActivity context);

    Date GetCallStartTime();
    ECallType GetCurrentCallType();
    boolean IsEndCauseNoBalance();

    EP2PState GetP2PState();
    /**
     * The session methods return int codes, unlike SendSms, which returns a VCCBError.
     */
    int StartCallSession(String phoneNR, String aSessionType);
    int AcceptSession(final String aPhoneNR);
    int RejectSession(final String aPhoneNR);
    int EndSession(final String aPhoneNR);
    /**
     * The return type is the CallInformation nested in IPhone2PhoneControl, one of the extended
     * interfaces.
     */
    IPhone2PhoneControl.CallInformation GetPhone2PhoneInformation();

    /**
     * Returns nothing and takes an SmsInfo, so the caller must create that object first and then
     * read the results from its fields.
     */
    void SmsInfo(final String message, final int subject, SmsInfo i_SmsInfo);

}
