/**
 * When run, hands the stored menu item and an Event wrapping it to the display's dispatch.
 */
final class ItemDispatcher implements Runnable {
	private final MenuItem item;

	ItemDispatcher(CommandCanvas canvas, MenuItem menuItem) {
		item = menuItem;
	}

	public final void run() {
		AppState.getInstance().getDisplay()
				.dispatch(item, new Event(item));
	}
}
