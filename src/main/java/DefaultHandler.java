import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * The platform side of the toolkit: it owns the CommandCanvas, made current on the MIDlet's
 * Display, paints the shown form on it, hands keys and pointer events to that form on the
 * AppState queue and opens the native TextBox for a text field.
 */
final class DefaultHandler extends ComponentHandler {
	private static final Object LOCK = new Object();
	static Display display;
	static final Command okCommand = new Command("Ok", Command.OK, 1);
	private static final Command cancelCommand = new Command("Cancel", Command.CANCEL, 2);
	TextBox inputBox;
	int fieldIndex;
	private final CommandCanvas canvas;

	DefaultHandler() {
		display = Display.getDisplay(AppState.getInstance().locker);
		canvas = new CommandCanvas(this);
		display.setCurrent(canvas);
	}

	static Object lock() {
		return LOCK;
	}

	static CommandCanvas getScreen(DefaultHandler handler) {
		return handler.canvas;
	}

	/**
	 * The form whose field is being edited in the input box.
	 */
	Form getEditor() {
		return AppState.getInstance().getDisplay();
	}

	/**
	 * The event thread and the platform's thread both paint; one at a time.
	 */
	synchronized void paint(Form form) {
		form.paint(new Callback(canvas.getGraphics()));
		canvas.flushGraphics();
	}

	/**
	 * Opens the input box on the area's text and waits until OK or Cancel closes it; OK hands the
	 * text back through CommandCanvas.commandAction and AppState.setFieldText.
	 */
	void edit(TextArea area) {
		Form form = getEditor();
		fieldIndex = form.indexOf(area);
		inputBox = new TextBox(form.title, area.getText(), area.getMaxLength(), area.constraints);
		inputBox.addCommand(okCommand);
		inputBox.addCommand(cancelCommand);
		inputBox.setCommandListener(canvas);
		canvas.setStopped(false);
		display.setCurrent(inputBox);
		canvas.run();
	}

	static void onKeyPressed(DefaultHandler handler, int key) {
		final int action = handler.canvas.getGameAction(key);
		AppState.getInstance().enqueue(new Runnable() {
			public void run() {
				AppState.getInstance().getDisplay().keyPressed(action);
			}
		});
	}

	static void onKeyReleased(DefaultHandler handler, int key) {
		// A form acts when a key goes down; its release changes nothing.
	}

	static void onPointerDragged(DefaultHandler handler, int x, int y) {
		// These forms neither drag nor scroll by touch.
	}

	/**
	 * Focuses the component under the point.
	 */
	static void onPointerPressed(DefaultHandler handler, final int x, final int y) {
		AppState.getInstance().enqueue(new Runnable() {
			public void run() {
				AppState.getInstance().getDisplay().pointerPressed(x, y);
			}
		});
	}

	/**
	 * Presses the focused component when the pointer is let go over it.
	 */
	static void onPointerReleased(DefaultHandler handler, final int x, final int y) {
		AppState.getInstance().enqueue(new Runnable() {
			public void run() {
				AppState.getInstance().setBusy(false);
				if (AppState.getInstance().getDisplay().pointerPressed(x, y))
					AppState.getInstance().getDisplay().keyPressed(Canvas.FIRE);
			}
		});
	}

	static void onSizeChanged(DefaultHandler handler, int w, int h) {
		onShow(handler);
	}

	static void onHide(DefaultHandler handler) {
		// The form stays as it is while another screen is shown.
	}

	static void onShow(DefaultHandler handler) {
		Form form = AppState.getInstance().getDisplay();
		if (form != null)
			form.repaint();
	}
}
