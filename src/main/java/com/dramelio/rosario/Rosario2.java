/*
 * Runs the whole application: the constructor creates the commands, reading canvas, main menu and
 * setting objects, loads saved settings from storage, and shows the main menu. Every screen sends
 * its commands to commandAction, which dispatches first on the source screen and then on the
 * command. The single chapletList shows either chaplets or a chaplet's variants, and menuLevel
 * records which. currentState is the reading on the canvas; it is replaced when a chaplet is
 * chosen or resumed, and set to null after Done saves it. keyPressed turns canvas keys into
 * scrolling and prayer steps.
 */
package com.dramelio.rosario;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import unnamed.ChapletFactory;
import unnamed.DeviceControl;
import unnamed.KeyHandler;
import unnamed.MainMenu;
import unnamed.Navigator;
import unnamed.OptionsForm;
import unnamed.ReadingProgress;
import unnamed.Settings;
import unnamed.Translator;

/**
 * Screen flow controller for the main menu, chaplet list, variant submenu, reading canvas, options
 * and help. Record slots: 1 canvas, 2 reading progress, 3 vibration, 4 device control.
 */
public class Rosario2 extends MIDlet implements CommandListener, KeyHandler, Navigator {

	private Display display;
	private ReadingCanvas gameCanvas;

	/**
	 * Shared by the chaplet list and the variant submenu, so screen checks compare against this
	 * one object.
	 */
	private List chapletList;
	private Command backCommand, exitCommand, nextCommand;
	private ReadingProgress currentState;
	private Translator textResources = new Translator();
	/**
	 * 0 means chaplets are listed and 1 means variants are listed; both SELECT and Back read it.
	 */
	private short menuLevel;

	/**
	 * Becomes true once the reading has no next prayer. It then blocks further steps forward and
	 * makes Done save a new ReadingProgress instead of the current one.
	 */
	private boolean finished = false;

	private OptionsMenu optionsMenu;

	private MainMenu mainMenu;

	private HelpForm helpForm;

	private RecordStorage storage;

	private ConfigStore vibration;

	private final Command doneCommand;

	private DeviceControl deviceControl;

	public Rosario2() {
		exitCommand = new Command(TextWrapper.getString((short) 3), Command.EXIT, 1);
		backCommand = new Command(textResources.translate("BACK"), Command.BACK, 1);
		nextCommand = new Command(TextWrapper.getString((short) 2), Command.OK, 0);
		// Done uses the same text entry as Exit but is a BACK command and is only ever added to
		// the canvas.
		doneCommand = new Command(TextWrapper.getString((short) 3), Command.BACK, 0);
		gameCanvas = new ReadingCanvas();
		gameCanvas.addCommand(doneCommand);
		gameCanvas.setCommandListener(this);
		gameCanvas.setController(this);
		display = Display.getDisplay(this);
		mainMenu = new MainMenu();
		mainMenu.addCommand(exitCommand);
		mainMenu.setCommandListener(this);

		vibration = new ConfigStore();
		vibration.setTranslator(textResources);
		vibration.setListener(this);
		deviceControl = new DeviceControl(display);

		if (storage == null) {
			storage = new RecordStorage(4);
			// All three loads share one try block, so a failure in slot 1 skips slots 3 and 4. The
			// exception is only printed and startup continues.
			try {
				storage.load(1, gameCanvas);
				storage.load(3, vibration);
				storage.load(4, deviceControl);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		displayMain();
	}

	/**
	 * Resetting menuLevel makes Back return to the main menu. The selected position is passed
	 * directly to ChapletFactory.getChaplet, so the order of these five entries sets which chaplet
	 * each one opens.
	 */
	public void displayChapletsList() {
		menuLevel = 0;
		String[] strings = new String[] {
				TextWrapper.getString((short) 7),
				TextWrapper.getString((short) 18),
				TextWrapper.getString((short) 19),
				TextWrapper.getString((short) 20),
				TextWrapper.getString((short) 17)
		};
		showList(TextWrapper.getString((short) 4), strings);
	}

	/**
	 * The List is built only once. Later calls clear it and refill it, which keeps its Back
	 * command, its listener and its identity for the equals checks. Every images entry is null, so
	 * no item has an icon.
	 */
	public void showList(String title, String[] content) {
		Image[] images = new Image[content.length];
		if (chapletList == null) {
			chapletList = new List(title, Choice.IMPLICIT, content, images);
			chapletList.addCommand(backCommand);
			chapletList.setCommandListener(this);
		} else {
			chapletList.setTitle(title);
			chapletList.deleteAll();
			for (int i = 0; i < content.length; i++) {
				chapletList.append(content[i], images[i]);
			}
		}
		display.setCurrent(chapletList);
	}

	public void showCanvas() {
		display.setCurrent(gameCanvas);
		// Next is added again on each display because stepForward removes it at the end of a
		// reading. Under MIDP, adding a command that is already present does nothing.
		gameCanvas.addCommand(nextCommand);
		gameCanvas.repaint();
	}

	/**
	 * Any exception raised here is shown in an Alert that stays until dismissed, and the main menu
	 * is shown after it.
	 */
	public void commandAction(Command command, Displayable displayable) {
		try {
			if (displayable.equals(chapletList)
					&& command.equals(List.SELECT_COMMAND)) {
				switch (menuLevel) {
				case 0:
					currentState = ChapletFactory.getChaplet(chapletList.getSelectedIndex());
					currentState.setConfig(vibration);
					// A new reading starts unfinished, so Next and Right work again.
					finished = false;
					if (currentState.getVariantsTitle() != null) {
						// display submenu
						menuLevel = 1;
						showList(currentState.getVariantsTitle(), currentState.getVariants());
						// Highlights the variant the chaplet reports as selected, so confirming
						// without moving keeps it.
						chapletList.setSelectedIndex(currentState.getSelectedVariant(), true);
					} else {
						gameCanvas.setProgress(currentState);
						showCanvas();
					}
					break;
				case 1:
					currentState.selectVariant(chapletList.getSelectedIndex());
					gameCanvas.setProgress(currentState);
					showCanvas();
					break;
				default:
				}
			} else if (displayable.equals(mainMenu)
					&& command.equals(List.SELECT_COMMAND)) {
				// Main menu positions are 0 chaplets, 1 resume, 2 options and 3 help.
				if (mainMenu.getSelectedIndex() == 0) {
					// display chaplets
					displayChapletsList();
				} else if (mainMenu.getSelectedIndex() == 1) {
					// resume
					ReadingProgress saved = new ReadingProgress();
					storage.load(2, saved);
					int chapletIndex;
					// A negative chaplet index in the loaded slot-2 progress means there is
					// nothing to resume, so the chaplet list is shown.
					if ((chapletIndex = saved.getIndex(ReadingProgress.CHAPLET_KEY)) >= 0) {
						currentState = ChapletFactory.getChaplet(chapletIndex);
						currentState.setConfig(vibration);
						currentState.restore(saved);
						gameCanvas.setProgress(currentState);
						showCanvas();
					} else {
						displayChapletsList();
					}

				} else if (mainMenu.getSelectedIndex() == 2) {
					// options
					optionsMenu = new OptionsMenu(this, textResources, display);
					OptionsForm f1 = new OptionsForm(optionsMenu, gameCanvas, textResources);
					OptionsForm f2 = new OptionsForm(optionsMenu, vibration, textResources);
					OptionsForm f3 = new OptionsForm(optionsMenu, deviceControl, textResources);
					optionsMenu.addPage(f1, textResources.translate("DISPLAY"));
					optionsMenu.addPage(f2, textResources.translate("VIBRA"));
					optionsMenu.addPage(f3, textResources.translate("BACKLIGHT"));
					optionsMenu.deleteAll();
					for (int i = 0; i < optionsMenu.forms.size(); i++) {
						optionsMenu.append((String) optionsMenu.labels.elementAt(i), null);
					}
					display.setCurrent(optionsMenu);

				} else if (mainMenu.getSelectedIndex() == 3) {
					// help
					displayHelp();
				} else {
					System.out.println("nic wybrane");
				}
			} else if (command.equals(nextCommand)) {
				stepForward();
				return;
			} else if (command.equals(exitCommand) || command.equals(backCommand)) {
				// Exit on the main menu and Back on the list or help screen share this branch. At
				// menuLevel 1, Back goes to the chaplet list instead of the main menu.
				if (displayable.equals(chapletList)) {
					if (menuLevel == 0) {
						displayMain();
					} else {
						displayChapletsList();
					}
				} else if (displayable.equals(mainMenu)) {
					exitMIDlet();
				} else if (displayable.equals(helpForm)) {
					displayMain();
				}
			} else if (displayable.equals(gameCanvas) && command.equals(doneCommand)) {
				// When the reading is over, slot 2 is overwritten with a fresh ReadingProgress
				// instead of the finished position.
				if (finished) {
					currentState = new ReadingProgress();
				}
				storage.save(2, currentState);
				currentState = null;
				displayMain();
			}
		} catch (Exception e) {
			Alert a = new Alert("CommandListener");
			a.setString(e.getMessage() + "\n" + e.toString());
			a.setTimeout(Alert.FOREVER);
			display.setCurrent(a, mainMenu);
			e.printStackTrace();
		}
	}

	public void keyPressed(int key) {
		// The raw key code is converted to a game action by the canvas.
		keyPressedAction(gameCanvas.getGameAction(key));
	}

	public void keyPressedAction(int action) {
		switch (action) {
		case Canvas.UP:
			gameCanvas.scrollUp();
			break;
		case Canvas.LEFT:
			// Going back re-enables Próximo, since there is again a next prayer.
			currentState.previous();
			gameCanvas.scrollToTop();
			// add the Próximo button
			gameCanvas.addCommand(nextCommand);
			finished = false;
			break;
		case Canvas.RIGHT:
			stepForward();
			break;
		case Canvas.DOWN:
			// When the canvas cannot scroll down, Down acts as Right and steps forward.
			if (!gameCanvas.scrollDown()) keyPressedAction(Canvas.RIGHT);
			break;
		}
		// Repaints after every key, including keys that match no action.
		gameCanvas.repaint();
	}

	public void exitMIDlet() {
		// Clears the screen, calls destroyApp, then calls notifyDestroyed to end the MIDlet.
		Display.getDisplay(this).setCurrent(null);
		destroyApp(true);
		notifyDestroyed();
	}

	/**
	 * All setup is done in the constructor, so starting or resuming after a pause changes nothing.
	 */
	public void startApp() {
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	private void stepForward() {
		// No prayer is left, so ignore the request until going back clears the flag.
		if (finished) return;
		// Scrolls to the top first so the next prayer is shown from its beginning.
		gameCanvas.scrollToTop();
		// next() returning false marks the end. Both Right and Down then return early here until
		// Left clears the flag.
		if (!currentState.next()) {
			// no next prayer: remove the Próximo command
			gameCanvas.removeCommand(nextCommand);
			finished = true;
		}
		gameCanvas.repaint();
	}

	public void displayMain() {
		display.setCurrent(mainMenu);
	}

	public void displayHelp() {
		// The help form is created on first use and reused after that.
		if (helpForm == null) {
			helpForm = new HelpForm();
			helpForm.addCommand(backCommand);
			helpForm.setCommandListener(this);
		}
		display.setCurrent(helpForm);
	}

	/**
	 * Saves whichever of the three setting objects is passed to its slot: canvas to 1, vibration
	 * to 3 and device control to 4. Any other object is ignored, and save errors are only printed.
	 */
	public void serializeConfigurable(Settings conf) {
		if (conf.equals(gameCanvas)) {
			try {
				storage.save(1, gameCanvas);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else if (conf.equals(vibration)) {
			try {
				storage.save(3, vibration);
			} catch (Exception e3) {
				e3.printStackTrace();
			}
		} else if (conf.equals(deviceControl)) {
			try {
				storage.save(4, deviceControl);
			} catch (Exception e4) {
				e4.printStackTrace();
			}
		}
	}

}
