// Stand-in for the common voip codebase (native engine side), which no registry serves: only what this library calls.
package JavaVoipCommonCodebaseItf;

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

/**
 * The one shared instance. Init keeps the interfaces the app hands in; Exit lets them go.
 */
public class CJavaVoipCommonCodebaseItf
{
    private static final CJavaVoipCommonCodebaseItf instance = new CJavaVoipCommonCodebaseItf();
    private Object[] mInterfaces;

    public static CJavaVoipCommonCodebaseItf getInstance()
    {
        return instance;
    }

    synchronized public void Init(ICallControl itfCallControl, IConnections itfConnections, IUserAlert itfUserAlert,
                                  IConfigurationStorage itfConfigurationStorage, IMedia itfMedia,
                                  IUserAccount itfUserAccount, IP2P itfP2P, IChat itfChat, IStorage itfStorage,
                                  ICharge itfCharge, IPhone2PhoneControl itfPhone2Phone, ISms itfSms,
                                  ILocalAccess itfLocalAccess, ITest itfTest)
    {
        mInterfaces = new Object[] { itfCallControl, itfConnections, itfUserAlert, itfConfigurationStorage, itfMedia,
                                     itfUserAccount, itfP2P, itfChat, itfStorage, itfCharge, itfPhone2Phone, itfSms,
                                     itfLocalAccess, itfTest };
    }

    synchronized public void Exit()
    {
        mInterfaces = null;
    }
}
