/**
 * Contract for objects that arrange themselves within a given Rectangle using the supplied
 * Callback.
 */
public interface Layoutable {

	public abstract void layout(Callback callback, Rectangle rectangle);

}
