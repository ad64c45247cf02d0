import java.util.Hashtable;
import java.util.Vector;

/**
 * The toolkit's state for the running MIDlet: the platform handler, the shown form, an object
 * cache and the event queue. One thread runs the queued events in turn, so every listener runs
 * on it; a modal dialog keeps running them while it waits for its answer.
 */
final class AppState implements Runnable {
	private static AppState instance;
	final NotesLocker locker;
	private ComponentHandler platform;
	private Form current;
	private boolean busy;
	private final Vector queue = new Vector();
	private final Hashtable cache = new Hashtable();
	private int lastKey;

	private AppState(NotesLocker locker) {
		this.locker = locker;
	}

	static void attach(NotesLocker locker) {
		instance = new AppState(locker);
		instance.platform = HandlerFactory.create();
		Thread events = new Thread(instance);
		events.start();
	}

	static AppState getInstance() {
		return instance;
	}

	ComponentHandler getPlatform() {
		return platform;
	}

	/**
	 * The shown form, which the canvas commands and keys go to.
	 */
	Form getDisplay() {
		return current;
	}

	Form getCurrentMenu() {
		return current;
	}

	void setCurrent(Form form) {
		current = form;
	}

	/**
	 * Set while the pointer is down on the canvas.
	 */
	void setBusy(boolean busy) {
		this.busy = busy;
	}

	/**
	 * Hands the text typed in the input box to the component at that index of the shown form.
	 */
	static void setFieldText(int index, String text) {
		((TextArea) instance.current.getFocuser(index)).setText(text);
	}

	void enqueue(Runnable event) {
		synchronized (queue) {
			queue.addElement(event);
			queue.notify();
		}
	}

	/**
	 * Waits for the next queued event and runs it.
	 */
	void next() {
		Runnable event;
		synchronized (queue) {
			while (queue.isEmpty()) {
				try {
					queue.wait();
				} catch (InterruptedException e) {
					return;
				}
			}
			event = (Runnable) queue.elementAt(0);
			queue.removeElementAt(0);
		}
		try {
			event.run();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public void run() {
		while (true)
			next();
	}

	Object cacheObject(Object value) {
		Integer key = new Integer(++lastKey);
		cache.put(key, value);
		return key;
	}

	Object fetch(Object key) {
		return key == null ? null : cache.get(key);
	}

	/**
	 * No text transformation, such as shaping of right-to-left scripts, is set for this app.
	 */
	boolean isTextTransformEnabled() {
		return false;
	}

	boolean needsTransform(char c) {
		return false;
	}

	String transformText(String text) {
		return text;
	}
}
