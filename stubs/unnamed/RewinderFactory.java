// Stand-in for Glide's data rewinder factory.
package unnamed;

public interface RewinderFactory {
    Class getDataClass();

    Rewinder build(Object model);
}
