/**
 * A piece of work that a PageLoader starts, polls and stops.
 */
public interface Job extends Selectable {
	public void init(Object target, Object data);

	public void start();

	public void stop();
}
