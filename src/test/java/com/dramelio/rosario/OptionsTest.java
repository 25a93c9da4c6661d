/*
 * Works the Opções pages through the emulated phone and checks that choices are kept and take
 * effect. Voltar leaves a page without storing, while Salvar stores the changed choice. The
 * Display page changes the reading canvas's background and font. The Vibraçao page turns vibration
 * at decade ends on or off, and a proxy around the emulator device records each vibrate call.
 */
package com.dramelio.rosario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.Test;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

import unnamed.MainMenu;

public class OptionsTest {
	private static ChoiceGroup choice(Phone phone, int i) throws Exception {
		return (ChoiceGroup) ((Form) phone.shown()).get(i);
	}

	/**
	 * From the main menu, opens each page of Opções, checks the choice it shows, picks the other
	 * one and leaves the page with the command; then back to the main menu.
	 */
	private static void visitPages(Phone phone, int[] shown, String command) throws Exception {
		// Expects the main menu to be shown; its entry 2 opens Opções.
		phone.choose(2);
		for (int page = 0; page < 3; page++) {
			phone.choose(page);
			assertEquals(shown[page], choice(phone, 0).getSelectedIndex());
			// 1 - shown flips between indexes 0 and 1 of the page's first ChoiceGroup.
			choice(phone, 0).setSelectedIndex(1 - shown[page], true);
			phone.press(command);
			assertEquals("Opções", phone.title());
		}
		phone.press("Voltar");
		assertTrue(phone.shown() instanceof MainMenu);
	}

	@Test
	public void pagesOpenWithTheStoredChoiceAndSalvarStoresIt() throws Exception {
		Phone phone = new Phone();
		phone.choose(2);
		List options = (List) phone.shown();
		assertEquals("Display", options.getString(0));
		assertEquals("Vibraçao", options.getString(1));
		assertEquals("Luz de Fundo", options.getString(2));
		phone.press("Voltar");
		// Claro, Sim, Não
		int[] stored = { 0, 0, 1 };
		// Voltar discards the flipped choices, so the Salvar round that follows still opens on the
		// stored ones.
		visitPages(phone, stored, "Voltar");
		visitPages(phone, stored, "Salvar");
		// The Salvar round stored every flipped choice, so each page now opens on the other index.
		visitPages(phone, new int[] { 1, 1, 0 }, "Voltar");
	}

	@Test
	public void displayOptionsChangeTheReading() throws Exception {
		Phone phone = new Phone();
		phone.choose(0);
		phone.choose(1);
		Phone.Screen bright = phone.screen();
		assertEquals(0xFFFFFF, bright.pixels.getRGB(0, 0) & 0xFFFFFF);
		assertEquals(Font.SIZE_MEDIUM, bright.font.getSize());
		phone.press("Sair");

		phone.choose(2);
		phone.choose(0);
		// Index 1 of the first group and index 0 of the second select the dark background and
		// small font that the asserts below expect.
		choice(phone, 0).setSelectedIndex(1, true);
		choice(phone, 1).setSelectedIndex(0, true);
		phone.press("Salvar");
		phone.press("Voltar");
		// Main menu entry 1 resumes the reading that Sair left, now painted with the saved
		// settings.
		phone.choose(1);
		Phone.Screen dark = phone.screen();
		assertEquals(0x000000, dark.pixels.getRGB(0, 0) & 0xFFFFFF);
		assertEquals(Font.SIZE_SMALL, dark.font.getSize());
		// The same prayer is shown both times: the text recorded in the bright paint must open the
		// text recorded after the change.
		assertEquals(bright.text, dark.text.substring(0, bright.text.length()));
	}

	/** Reads the whole Divina Misericórdia and tells at which Próximo presses the phone vibrated. */
	private static String vibrations(Phone phone) throws Exception {
		final Device device = DeviceFactory.getDevice();
		final StringBuffer at = new StringBuffer();
		final int[] presses = { 0 };
		// Every Device call is forwarded to the real device, and each vibrate call appends the
		// current press number. The finally block restores the real device even if a press fails.
		DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(),
				new Class[] { Device.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args)
							throws Throwable {
						if (method.getName().equals("vibrate")) {
							at.append(presses[0]).append(' ');
						}
						return method.invoke(device, args);
					}
				}));
		try {
			phone.choose(0);
			phone.choose(1);
			// presses[0] doubles as the loop counter so the handler can read which press caused a
			// vibration.
			for (presses[0] = 1; presses[0] <= 61; presses[0]++) {
				phone.press("Próximo");
			}
		} finally {
			DeviceFactory.setDevice(device);
		}
		return at.toString();
	}

	@Test
	public void vibratesAtTheEndOfEachDecadeOnlyWithSim() throws Exception {
		Phone phone = new Phone();
		// With the default Sim there is one vibration per decade, eleven presses apart.
		assertEquals("14 25 36 47 58 ", vibrations(phone));
		phone.press("Sair");
		phone.choose(2);
		phone.choose(1);
		// Index 1 is "OFF", value 0, so vibrate never fires.
		choice(phone, 0).setSelectedIndex(1, true);
		phone.press("Salvar");
		phone.press("Voltar");
		assertEquals("", vibrations(phone));
	}
}
