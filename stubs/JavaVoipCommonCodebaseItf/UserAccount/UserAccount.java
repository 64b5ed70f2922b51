// Stand-in for the common voip codebase (native engine side), which no registry serves: only what this library calls.
package JavaVoipCommonCodebaseItf.UserAccount;

public class UserAccount
{
    public enum EIssueType
    {
    }

    public static class PhoneInfo
    {
    }

    public static class PhoneNumberInfo
    {
    }
}
