/*
 * MIDlet entry point for a password-protected notes app. startApp first calls showAtStart on a
 * VservManager, guarded by isStartInstanceRunning, and runs startMainApp only once
 * VservManager.startMainApp is set. startMainApp loads the theme resource and shows a scaled
 * splash image for two seconds. It then presents either a password setup form, when the settings
 * store has no "Installed" store, or an authentication form, and the command listeners of those
 * forms carry the flow onward. DisplayMainForm builds the main menu with one listener per action,
 * and the static accessors let listener classes read and write this instance's private forms,
 * fields and flags.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class NotesLocker extends MIDlet {
	private ActionItem newNoteItem;
	private Form mainMenuForm;
	private ActionItem openNoteItem;
	private ActionItem editNoteItem;
	private ActionItem deleteNoteItem;
	private ActionItem settingsItem;
	private ActionItem helpItem;
	private TextInput editedField;
	private TextInput titleField;
	private Form currentForm;
	private Form openForm;
	Label infoLabel;
	private Form editForm;
	private Form deleteForm;
	private ImageLoader iconImage;
	private RecordStoreHelper settingsStore;
	/**
	 * Package-visible so listeners such as NoteViewListener can load note text from it.
	 */
	RecordStoreHelper cacheStore;
	/**
	 * Written through setPasswordVerified and read through isPasswordVerified.
	 */
	private boolean passwordVerified;

	/**
	 * Creates both record store helpers and clears the verified flag; startMainApp reads
	 * settingsStore, so this has to run before it.
	 */
	public void constructorMainApp() {
		settingsStore = new RecordStoreHelper();
		cacheStore = new RecordStoreHelper();
		passwordVerified = false;
	}

	public void startMainApp() {
		AppState.attach(this);
		try {
			// Registers the first entry of the theme resource file; any failure is printed and
			// startup continues without it.
			ResourceFile res = ResourceFile.open("/theme.res");
			ResourceRegistry.getInstance().register(
					res.readEntry(res.listEntries()[0]));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Form splashForm = new Form("Notes Locker");
		try {
			ImageLoader splashIcon = ImageLoader.load("/splash.png");
			System.out.println("X : " + splashForm.getWidth() + " Y: "
					+ splashForm.getHeight());
			// The splash image gets the full form width and 85% of its height, so a 320-pixel-tall
			// form gives 320 - 48 = 272.
			int imageHeight = (int) (splashForm.getHeight() - splashForm
					.getHeight() * 0.15D);
			splashIcon = splashIcon.scale(splashForm.getWidth(), imageHeight);
			Label logoLabel = new Label(splashIcon);
			splashForm.append(logoLabel);
			splashForm.show();
			// Keeps the splash visible for two seconds; a failed load or an interruption is only
			// printed.
			Thread.sleep(2000L);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A missing "Installed" store marks a first run, which asks for a new password twice
		// instead of checking an existing one.
		if (!settingsStore.storeExists("Installed")) {
			Form setupForm = new Form("Password Retrieval");
			Label promptLabel = new Label("Enter your password :");
			TextInput passwordInput = new TextInput();
			// Both password fields are set non-editable, with a FieldFocusListener attached to
			// each below.
			passwordInput.setEditable(false);
			passwordInput.setSecret(true);
			passwordInput.setConstraints(TextField.PASSWORD);
			Label confirmLabel = new Label("Re-Enter your password :");
			TextInput confirmInput = new TextInput();
			confirmInput.setEditable(false);
			confirmInput.setConstraints(TextField.PASSWORD);
			MenuItem okCommand = new MenuItem("Ok");
			MenuItem clearCommand = new MenuItem("Clear");
			MenuItem exitCommand = new MenuItem("Exit");
			passwordInput.setFocusListener(new FieldFocusListener(this,
					passwordInput));
			confirmInput.setFocusListener(new FieldFocusListener(
					this, confirmInput));
			setupForm.append(promptLabel);
			setupForm.append(passwordInput);
			setupForm.append(confirmLabel);
			setupForm.append(confirmInput);
			setupForm.addCommand(okCommand);
			setupForm.addCommand(clearCommand);
			setupForm.addCommand(exitCommand);
			setupForm.show();
			// PasswordSetupListener receives both inputs, the form and all three commands.
			setupForm.setCommandListener(new PasswordSetupListener(this,
					okCommand, passwordInput, confirmInput, setupForm,
					clearCommand, exitCommand));
			return;
		} else {
			Form passForm = new Form("Authentication");
			Label passPromptLabel = new Label("Enter password :");
			TextInput passwordInput = new TextInput();
			passwordInput.setEditable(false);
			passwordInput.setSecret(true);
			passwordInput.setConstraints(TextField.PASSWORD);
			passForm.append(passPromptLabel);
			passForm.append(passwordInput);
			MenuItem enterCommand = new MenuItem("Enter");
			MenuItem exitCommand = new MenuItem("Exit");
			MenuItem clearCommand = new MenuItem("Clear");
			passForm.addCommand(enterCommand);
			passForm.addCommand(clearCommand);
			passForm.addCommand(exitCommand);
			// Unlike the setup form, the login field uses TextSyncListener for focus and
			// PasswordCheckListener for commands.
			passwordInput.setFocusListener(new TextSyncListener(this,
					passwordInput));
			passForm.setCommandListener(new PasswordCheckListener(this,
					enterCommand, passwordInput, clearCommand, exitCommand));
			passForm.show();
			return;
		}
	}

	public void pauseMainApp() {
	}

	public void destroyMainApp(boolean unconditional) {
	}

	/**
	 * All six icons load before any item is built, so a missing resource throws IOException out of
	 * this method before the menu is shown.
	 */
	public void DisplayMainForm() throws IOException {
		mainMenuForm = new Form("Main Menu");
		FormStyle menuStyle = new FormStyle(2);
		mainMenuForm.setStyle(menuStyle);
		ImageLoader newIcon = ImageLoader.load("/Add.png");
		ImageLoader openIcon = ImageLoader.load("/open.png");
		ImageLoader editIcon = ImageLoader.load("/edit.png");
		ImageLoader deleteIcon = ImageLoader.load("/delete.png");
		ImageLoader settingsIcon = ImageLoader.load("/Settings.png");
		ImageLoader helpIcon = ImageLoader.load("/help.png");
		newNoteItem = new ActionItem("New Notes", newIcon);
		openNoteItem = new ActionItem("Open Notes", openIcon);
		editNoteItem = new ActionItem("Edit Notes", editIcon);
		deleteNoteItem = new ActionItem("Delete Notes", deleteIcon);
		settingsItem = new ActionItem("Settings", settingsIcon);
		helpItem = new ActionItem("Help", helpIcon);
		mainMenuForm.append(newNoteItem);
		mainMenuForm.append(openNoteItem);
		mainMenuForm.append(editNoteItem);
		mainMenuForm.append(deleteNoteItem);
		mainMenuForm.append(settingsItem);
		mainMenuForm.append(helpItem);
		newNoteItem.setActionListener(new AddNoteAction(this));
		openNoteItem.setActionListener(new OpenNotesListener(this));
		editNoteItem.setActionListener(new EditNotesListener(this));
		deleteNoteItem.setActionListener(new DeleteNotesListener(this));
		settingsItem.setActionListener(new SettingsListener(this));
		MenuItem aboutCommand = new MenuItem("About");
		MenuItem exitCommand = new MenuItem("Exit");
		mainMenuForm.addCommand(aboutCommand);
		mainMenuForm.addCommand(exitCommand);
		mainMenuForm.setCommandListener(new AboutListener(this, aboutCommand,
				exitCommand));
		helpItem.setActionListener(new HelpListener(this));
		mainMenuForm.show();
	}

	/**
	 * Static accessors take the locker explicitly, and each setter returns the value it stored.
	 */
	static TextInput setEditedField(NotesLocker locker, TextInput field) {
		return locker.editedField = field;
	}

	static boolean isPasswordVerified(NotesLocker locker) {
		return locker.passwordVerified;
	}

	static boolean setPasswordVerified(NotesLocker locker, boolean verified) {
		return locker.passwordVerified = true;
	}

	static TextInput getEditedField(NotesLocker locker) {
		return locker.editedField;
	}

	static Form setCurrentForm(NotesLocker locker, Form form) {
		return locker.currentForm = form;
	}

	static Form getCurrentForm(NotesLocker locker) {
		return locker.currentForm;
	}

	static TextInput setTitleField(NotesLocker locker,
			TextInput field) {
		return locker.titleField = field;
	}

	static TextInput getTitleField(NotesLocker locker) {
		return locker.titleField;
	}

	static Form getMainMenuForm(NotesLocker locker) {
		return locker.mainMenuForm;
	}

	static Form getOpenForm(NotesLocker locker) {
		return locker.openForm;
	}

	static Form setOpenForm(NotesLocker locker, Form form) {
		return locker.openForm = form;
	}

	static Form getEditForm(NotesLocker locker) {
		return locker.editForm;
	}

	static Form setEditForm(NotesLocker locker, Form form) {
		return locker.editForm = form;
	}

	static Form setDeleteForm(NotesLocker locker, Form form) {
		return locker.deleteForm = form;
	}

	static Form getDeleteForm(NotesLocker locker) {
		return locker.deleteForm;
	}

	static ImageLoader setIconImage(NotesLocker locker, ImageLoader image) {
		return locker.iconImage = image;
	}

	static ImageLoader getIconImage(NotesLocker locker) {
		return locker.iconImage;
	}

	/**
	 * Forwards to pauseMainApp only once the main app has started.
	 */
	public void pauseApp() {
		if (!VservManager.startMainApp)
			return;
		pauseMainApp();
	}

	public void destroyApp(boolean unconditional) {
		destroyMainApp(unconditional);
	}

	/**
	 * Configuration handed to VservManager, holding the app id and the viewMandatory flag.
	 */
	static Hashtable configHashTable;
	/**
	 * Never reset in this class, so only the first startApp call before the main app starts
	 * creates a VservManager.
	 */
	static boolean isStartInstanceRunning;

	protected void startApp() {
		// Once VservManager.startMainApp is true, every startApp call, including a resume after
		// pause, runs startMainApp again.
		if (VservManager.startMainApp) {
			startMainApp();
			return;
		}
		if (isStartInstanceRunning)
			return;

		isStartInstanceRunning = true;

		configHashTable = new Hashtable();
		configHashTable.put("appId", "YOUR_VSERV_APP_ID");
		configHashTable.put("viewMandatory", "true");
		VservManager vservManager = new VservManager(this, configHashTable);

		vservManager.showAtStart();
	}

}
