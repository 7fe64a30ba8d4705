// Stand-in for the media player SDK's sample encryption data passed with sample metadata.
package unnamed;

public interface CryptoData {
}
