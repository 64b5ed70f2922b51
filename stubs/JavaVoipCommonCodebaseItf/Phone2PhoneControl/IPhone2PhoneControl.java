// Stand-in for the common voip codebase (native engine side), which no registry serves: only what this library calls.
package JavaVoipCommonCodebaseItf.Phone2PhoneControl;

public interface IPhone2PhoneControl
{
    class CallInformation
    {
    }
}
