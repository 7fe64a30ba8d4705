// Stand-in for Glide's stream rewinder factory.
package unnamed;

public interface DataFetcherFactory2 {
    Class getDataClass();

    StreamRewinder createFetcher(Object model);
}
