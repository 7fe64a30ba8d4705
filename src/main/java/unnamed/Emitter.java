/*
 * Callback whose emit takes an element and an OutputSink and returns an Object.
 */
package unnamed;

public interface Emitter {
	public Object emit(Object elem, OutputSink out);
}
