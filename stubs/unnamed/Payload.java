// Stand-in for the ads SDK's payload base class.
package unnamed;

public abstract class Payload {
}
