/*
 * A class with no fields, methods or constructors of its own.
 */
package shared.MobileVoip;

public class VCCBError
{
}
