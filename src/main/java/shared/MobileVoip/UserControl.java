/*
 * Declares the contract that the app's user controller implements on top of the account and alert
 * interfaces. It holds string identifiers for broadcasts and their values, small public data
 * holders (alerts, phone numbers, providers, denials), state enums and the operations for sign-in,
 * phone verification, caller ID, credit purchase, feedback and permission checks. Several state
 * enums carry an integer id so a state can travel as a number and be rebuilt with parse. Progress
 * of verification, credit purchase and feedback is read through the nested request interfaces that
 * the getters return.
 */
package shared.MobileVoip;

import JavaVoipCommonCodebaseItf.ConfigurationStorage.IConfigurationStorage;
import JavaVoipCommonCodebaseItf.UserAccount.IUserAccount;
import JavaVoipCommonCodebaseItf.UserAccount.UserAccount;
import JavaVoipCommonCodebaseItf.UserAlert.IUserAlert;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Any implementer must also satisfy IUserAccount and IUserAlert, so one object answers for
 * account, alert and UI-control calls.
 */
public interface UserControl extends IUserAccount, IUserAlert {
    static final String BROADCASTID_CURRENT_USER_STATE  = "com.cyber.development.voip.BroadCastId.CURRENT_USER_STATE";

    static final String VALUE_CURRENT_USER_STATE = "com.cyber.development.voip.Value.CURRENT_USER_STATE";

    /**
     * The three VALUE_ keys below carry the phone number, its type and the validation type with
     * this broadcast.
     */
    static final String BROADCASTID_PHONE_VERIFICATION_CODE = "com.cyber.development.voip.BroadCastId.PHONE_VERIFICATION_CODE";
    static final String VALUE_PHONE_VERIFICATION_PHONENR = "com.cyber.development.voip.Value.PHONE_VERIFICATION_PHONENR";
    static final String VALUE_PHONE_VERIFICATION_PHONETYPE = "com.cyber.development.voip.Value.PHONE_VERIFICATION_PHONETYPE";
    static final String VALUE_VALIDATION_TYPE = "com.cyber.development.voip.Value.VALIDATION_TYPE";

    static final String BROADCASTID_PHONE_VERIFICATION_CODE_RESULT = "com.cyber.development.voip.BroadCastId.PHONE_VERIFICATION_CODE_RESULT";
    static final String VALUE_PHONE_VERIFICATION_RESULT = "com.cyber.development.voip.Value.PHONE_VERIFICATION_RESULT";

    static final String BROADCASTID_PHONE_VERIFICATION_ERROR = "com.cyber.development.voip.BroadCastId.PHONE_VERIFICATION_ERROR";
    static final String VALUE_PHONE_VERIFICATION_ERROR = "com.cyber.development.voip.Value.PHONE_VERIFICATION_ERROR";
    static final String VALUE_PHONE_VERIFICATION_ERROR_DESCRIPTION = "com.cyber.development.voip.Value.PHONE_VERIFICATION_ERROR_DESCRIPTION";

    public static final String BROADCASTID_CURRENT_ACCOUNT_INFO = "com.cyber.development.voip.BroadCastId.CURRENT_ACCOUNT_INFO";
    public static final String VALUE_CURRENT_ACCOUNT_INFO_USERNAME= "com.cyber.development.voip.Value.CURRENT_ACCOUNT_INFO_USERNAME";
    public static final String VALUE_CURRENT_ACCOUNT_INFO_PASSWORD= "com.cyber.development.voip.Value.CURRENT_ACCOUNT_INFO_PASSWORD";

    public static final String BROADCASTID_PHONE_VERIFICATION_UPDATE = "com.cyber.development.voip.BroadCastId.PHONE_VERIFICATION_UPDATE";

    public static final String BROADCASTID_PROVIDER_LIST_STATE = "com.cyber.development.voip.BroadCastId.PROVIDER_LIST_STATE";
    public static final String VALUE_PROVIDER_LIST_STATE = "com.cyber.development.voip.Value.PROVIDER_LIST_STATE";

    public static final String BROADCASTID_CREATION_STATE = "com.cyber.development.voip.BroadCastId.CREATION";
    public static final String VALUE_CREATION_FROM_STATE = "com.cyber.development.voip.Value.CREATION_FROM_STATE";
    public static final String VALUE_CREATION_TO_STATE = "com.cyber.development.voip.Value.CREATION_TO_STATE";
    public static final String VALUE_NEW_VALIDATE_CODE_REQUEST_RESULT = "com.cyber.development.voip.Value.VALUE_NEW_VALIDATE_CODE_REQUEST_RESULT";

    public static final String BROADCASTID_UI_STATE = "com.cyber.development.voip.BroadCastId.UI_STATE";

    public static final String BROADCASTID_BUY_CREDIT_UPDATE = "com.cyber.development.voip.BroadCastId.BUY_CREDIT_UPDATE";

    public static final String BROADCASTID_SIP_PROVIDERS_UPDATE = "com.cyber.development.voip.BroadCastId.SIP_PROVIDERS_UPDATE";
    public static final String BROADCASTID_SUBMIT_FEEDBACK_UPDATE = "com.cyber.development.voip.BroadCastId.SUBMIT_FEEDBACK_UPDATE";

    /**
     * These identifiers use a different prefix from the ones above, so a receiver has to match
     * each exact string rather than a shared prefix.
     */
    public static final String BROADCASTID_REGISTRATION_STATE = "finarea.Scydo.BroadCastId.REGISTRATION";
    public static final String VALUE_REGISTRATION_STATE = "finarea.Scydo.Value.REGISTRATION_STATE";
    public static final String VALUE_REGISTRATION_RESULT = "finarea.Scydo.Value.REGISTRATION_RESULT";
    public static final String VALUE_REGISTRATION_ERROR = "finarea.Scydo.Value.REGISTRATION_ERROR";

    public static final String BROADCASTID_USERBALANCE_INFORMATION = "finarea.Scydo.BroadCastId.USERBALANCE_INFORMATION";
    public static final String VALUE_USERBALANCE_INFORMATION = "finarea.Scydo.Value.USERBALANCE_INFORMATION";

    public static final String BROADCASTID_VERIFICATION_STATE = "finarea.Scydo.BroadCastId.VERIFICATION";
    public static final String VALUE_VERIFICATION_STATE = "finarea.Scydo.Value.VERIFICATION_STATE";
    public static final String VALUE_VERIFICATION_RESULT = "finarea.Scydo.Value.VERIFICATION_RESULT";

    /**
     * The constants have no explicit ids, so their ordinals follow declaration order and shift if
     * entries are inserted or reordered.
     */
    public enum EPermission {
        LogIn,
        LogOut,
        ManageCallerId,
        BuyCredit,
        ForgotPassword,
        CreateUser,
        SendMessage,
        CallVoip,
        CallBack,
        LocalAccess,
        ViewVOIPContacts,
        SendInvitations
    };

    /**
     * The text and duration keys below hold what PopupToast receives as message and toastLength.
     */
    public static final String BROADCASTID_POPUP_TOAST = "finarea.MobileApplication.Value.POPUP_TOAST";
    public static final String VALUE_POPUP_TOAST_TEXT = "finarea.MobileApplication.Value.POPUP_TOAST_TEXT";
    public static final String VALUE_POPUP_TOAST_DURATION = "finarea.MobileApplication.Value.POPUP_TOAST_DURATION";

    /**
     * This broadcast carries only an id under VALUE_ALERTDIALOG_ID, not the title, message or
     * buttons themselves.
     */
    public static final String BROADCASTID_ALERTDIALOG = "finarea.MobileApplication.Value.ALERTDIALOG";
    public static final String VALUE_ALERTDIALOG_ID = "finarea.MobileApplication.Value.ALERTDIALOG_ID";

    /**
     * A class nested in an interface is implicitly public and static, so it is created without any
     * enclosing instance.
     */
    public class Alert {
        public Button PositiveButton;
        public Button NegativeButton;
        public String Title;
        public String Message;

        /**
         * Title and Listener have package access, so only code in shared.MobileVoip can read them
         * back.
         */
        public static class Button {
            String Title;
            DialogInterface.OnClickListener Listener;
            public Button(String Title, DialogInterface.OnClickListener Listener) {
                this.Title = Title;
                this.Listener = Listener;
            }
        }

        /**
         * Arguments go in the order title, message, positive button, negative button.
         */
        public Alert(String Title, String Message, Button PositiveButton, Button NegativeButton) {
            this.Title = Title;
            this.Message = Message;
            this.PositiveButton = PositiveButton;
            this.NegativeButton = NegativeButton;
        }
    }

    /**
     * Getters describe what the current screen should show: which UIState, notification texts,
     * login fields and whether login and redraw are allowed.
     */
    public interface UserInterfaceState {
        public static enum UIState {
            LoginScreen,
            FullApp,
            NotifyingInFullApp
        }

        public UIState getUIState();
        public String getNotificationBar();
        public String getBlockingNotification();
        public String getUsername();
        public String getPassword();
        public String getSipServer();
        public String getProvider();
        public String getProxy();
        public int getPort();
        public boolean isLoginButtonEnabled();
        public boolean allowedToRedraw();
    }

    /**
     * Each id matches the declaration position: Idle 0, Receiving 1, Received 2.
     */
    public enum EProviderListState {
        Idle(0),
        Receiving(1),
        Received(2);

        private final int id;
        EProviderListState(int id) { this.id = id; }
        public int getId() { return id; }

        /**
         * Reverses getId; an unknown id such as 3 throws InvalidParameterException, which is an
         * IllegalArgumentException.
         */
        public static EProviderListState parse(int id) {
            EProviderListState result;

            switch (id) {
                case 0:
                    result = Idle;
                    break;
                case 1:
                    result = Receiving;
                    break;
                case 2:
                    result = Received;
                    break;
                default:
                    throw new java.security.InvalidParameterException();
            }

            return result;
        }
    };

    /**
     * Ids run 0 to 5 in declaration order, from Idle through Created.
     */
    public enum ECreationState {
        Idle(0),
                Creating(1),
                Asking_Validate_Code(2),
                Wait_Request_New_Validate_Code_Result(3),
                Validating(4),
                Created(5);

        private final int id;
        ECreationState(int id) { this.id = id; }
        public int getId() { return id; }

        /**
         * For example, 3 gives Wait_Request_New_Validate_Code_Result, while 6 or -1 throws
         * InvalidParameterException.
         */
        public static ECreationState parse(int id) {
            ECreationState state;

            switch (id) {
                case 0:
                    state = Idle;
                    break;
                case 1:
                    state = Creating;
                    break;
                case 2:
                    state = Asking_Validate_Code;
                    break;
                case 3:
                    state = Wait_Request_New_Validate_Code_Result;
                    break;
                case 4:
                    state = Validating;
                    break;
                case 5:
                    state = Created;
                    break;
                default:
                    throw new java.security.InvalidParameterException();
            }

            return state;
        }
    };

    public class PhoneNumber
    {
        public String Number;
        public String Type;
        public boolean Verified;

        /**
         * The constructor takes Type before Number, the reverse of the field order, so callers
         * must pass the type string first.
         */
        public PhoneNumber(String Type, String Number, boolean Verified) {
            this.Number = Number;
            this.Type = Type;
            this.Verified = Verified;
        }
    }

    /**
     * Only the implicit no-argument constructor exists, so every field starts as null or 0 until
     * it is set directly.
     */
    public class CProvider implements Comparable<CProvider> {
        public String sDescription;
        public int iBrand;
        public int iWxxProduct;
        public int iProduct;

        @Override
        public int compareTo(CProvider cProvider) {
            int result;

            // A null argument returns 1, so this provider sorts after null.
            if (null == cProvider)
                result = 1;
            else
                result = this.sDescription.compareToIgnoreCase(cProvider.sDescription);

            return result;
        }

        @Override
        public String toString() {
            // The text form is the description alone, and null when none has been set.
            return sDescription;
        }
    }

    public enum PhoneVerificationState {
        Unspecified(0),
                VerificationRequested(1),
                PromptingForCode(2),
                VerifyingCode(3),
                Finished(4);

        private final int id;
        PhoneVerificationState(int id) { this.id = id; }
        public int getId() { return id; }
        /**
         * Unlike the other parse methods, an unknown value such as 5 returns null instead of
         * throwing, so callers must check the result.
         */
        public static PhoneVerificationState parse(int state) {
            PhoneVerificationState result;

            switch (state) {
                case 0:
                    result = Unspecified;
                    break;
                case 1:
                    result = VerificationRequested;
                    break;
                case 2:
                    result = PromptingForCode;
                    break;
                case 3:
                    result = VerifyingCode;
                    break;
                case 4:
                    result = Finished;
                    break;
                default:
                    result = null;
            }

            return result;
        }
    }

    public class Denial {
        public String YouCannotDoThatBecauseReason;
        public String PleaseSuggestion;
        public String WeAreTryingToAction;

        public Denial() {
        }

        /**
         * The action comes first here, although the reason field is declared first.
         */
        public Denial(String WeAreTryingToAction, String YouCannotDoThatBecauseReason, String PleaseSuggestion) {
            this.YouCannotDoThatBecauseReason = YouCannotDoThatBecauseReason;
            this.PleaseSuggestion = PleaseSuggestion;
            this.WeAreTryingToAction = WeAreTryingToAction;
        }
    }

    String GetCallerId();
    /**
     * The int result is the call's status; removeCallerId selects removal instead of setting
     * newCallerIdNumber.
     */
    int SetCallerId(String newCallerIdNumber, boolean removeCallerId);
    ArrayList<String> GetLocalAccessPhoneNumbers();

    void StartBuyCredit();
    ArrayList<String> GetCallBackPhoneNumbers(String number);
    String GetCurrencySymbol();
    void PopupToast(String message, int toastLength);
    IUserAccount.UserAccountInfo GetCurrentAccountInfo();
    IUserAccount.UserState GetCurrentUserState();
    String GetUserBalanceInformation();
    void SetCurrentAccountInfo(IUserAccount.UserAccountInfo currentAccountInfo);
    void OpenWebsite();
    void RequestExit();
    public void ShowAlertDialog(final String title, final String message, Alert.Button positiveButton, Alert.Button negativeButton);
    public UserControl.UserInterfaceState getUIState();
    /**
     * Besides the boolean answer, a Runnable callback is passed with the requested action.
     */
    public boolean authorisedAction(UserControl.EPermission action, Runnable callback);
    public void SubmitFeedback(String subject, UserAccount.EIssueType issueType, String message);
    public void SignOut();
    public void SipUserLogoff();
    public String[] GetSIPProviders();
    public void SIPUserLogin(String username, String password, String sipServer, String provider, String proxy, int port);
    /**
     * Unlike SIPUserLogin, port comes before proxy here and an extra int type follows, so
     * arguments cannot be copied across in the same order.
     */
    public boolean SetChangedUserAccount(String username, String password, String sipServer, String provider, int port, String proxy, int type);
    public boolean GetVerifyingState();
    public ECreationState GetCreationState();
    public int RequestNewVerificationCode();

    /**
     * Sign-in starts from a caller ID string and returns an int status.
     */
    public int StartSignIn(String callerId);
    int SetPhoneNumbers(UserAccount.PhoneInfo[] array);
    void VerifyPhoneNr(UserAccount.PhoneInfo phoneInfo);
    void CancelVerification();
    public UserAccount.PhoneNumberInfo GetPhoneNumberInfo();
    boolean ShowBuyCreditDialog();

    boolean IsUserPermittedTo(UserControl.EPermission operation);
    /**
     * This overload also receives a Denial, whose fields hold the action, the reason and a
     * suggestion.
     */
    boolean IsUserPermittedTo(UserControl.EPermission operation, UserControl.Denial denial);

    PhoneVerification GetPhoneVerification();

    BuyCreditRequest GetBuyCredit();

    SubmitFeedbackRequest GetFeedback();

    boolean UserShouldProvideCredentials();
    IUserAccount.RegistrationResult GetRegistrationState();
    void ValidationCancelled();
    int CheckVerificationCode(String code);
    void VerifyPhoneNrCode(String code);
    boolean SendInvitationSMS(String s);
    Alert GetAlert(int id);
    IConfigurationStorage.ApplicationType GetApplicationType();
    boolean SendInvitationEMail(String s);

    /**
     * A read-only view of verification progress: the phone being checked, the code entered, the
     * current state and the count of invalid codes.
     */
    public interface PhoneVerification {
        public UserAccount.PhoneInfo GetPhoneInfo();
        public String GetProvidedCode();
        public PhoneVerificationState GetState();
        public int GetTotalInvalidCodesProvided();
        public int GetVerificationType();
    }

    /**
     * GetState reports one of these steps, and IsBusy, IsCancelled and IsFinished summarise the
     * same progress as booleans.
     */
    public interface BuyCreditRequest {
        public enum State {
            Idle,
            ResolvingBillingSupported,
            RequestingProductsList,
            SelectProduct,
            InAppBillingNotPossible,
            CheckingProductAllowed,
            RequestingPurchase,
            PurchaseOk,
            PurchaseFailed,
            Error,
            Cancelled
        }

        public State GetState();
        public void Cancel();
        public boolean IsBusy();
        public InAppProduct[] AllowedProducts();
        public boolean IsCancelled();
        public boolean IsFinished();
        public String GetReason();
        public boolean ShouldOpenWebsite();
        public void SetUserNotified();
        /**
         * Paired with SetUserNotified so that the outcome of a request is shown to the user once.
         */
        public boolean WasUserNotified();
        boolean ShouldSelectInAppProduct();
        boolean CanBuyInApp();
        void SelectProduct(int whichone);
    }

    public interface InAppProduct {
        public String GetId();
        /**
         * The amount is a whole number of cents, for example 499 for 4.99 in the currency unit.
         */
        public int GetAmountInCents();
    }

    /**
     * A feedback submission moves from Idle through WaitResponse to Submitted or Error; Cancel
     * stops it.
     */
    public interface SubmitFeedbackRequest {
        public enum State {
            Idle,
            WaitResponse,
            Submitted,
            Error
        }

        public State GetState();
        public void Cancel();
        public void SetUserNotified();
        public boolean WasUserNotified();
    }
}
