// Stand-in for Play services' client connection callbacks: the client they belong to.
package unnamed;

public class ClientCallbacks {
    public ServiceClient client;
}
