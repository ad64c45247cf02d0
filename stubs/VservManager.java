import java.util.Hashtable;

/**
 * A plain stand-in for the ad service, which is not rebuilt here: it shows no ad. showAtStart
 * goes straight on to the app, and showAtEnd ends it.
 */
public class VservManager {
	public static boolean startMainApp;
	private final NotesLocker locker;

	public VservManager(NotesLocker locker, Hashtable config) {
		this.locker = locker;
	}

	public void showAtStart() {
		locker.constructorMainApp();
		startMainApp = true;
		locker.startMainApp();
	}

	public void showAtEnd() {
		locker.destroyApp(true);
		locker.notifyDestroyed();
	}
}
