/*
 * Checks the main menu's four entries and where each command leads from it. Sair ends the program,
 * and the chaplet list and the help screen both return to the main menu with Voltar.
 */
package com.dramelio.rosario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class MenuTest {
	@Test
	public void startShowsMainMenuAndSairEnds() throws Exception {
		Phone phone = new Phone();
		List menu = (List) phone.shown();
		assertEquals("Nova oração", menu.getString(0));
		assertEquals("Continuar", menu.getString(1));
		assertEquals("Opções", menu.getString(2));
		assertEquals("Ajuda", menu.getString(3));
		phone.press("Sair");
		// The test takes a null MIDlet context from the emulator bridge as the sign that Sair
		// ended the program.
		assertNull(org.microemu.MIDletBridge.getMIDletContext(phone.midlet));
	}

	@Test
	public void novaOracaoListsChapletsAndVoltarReturns() throws Exception {
		Phone phone = new Phone();
		phone.choose(0);
		List list = (List) phone.shown();
		assertEquals("Escolha a oração", list.getTitle());
		assertEquals(5, list.size());
		assertEquals("Rosário", list.getString(0));
		assertEquals("Contemplações do Rosário", list.getString(4));
		phone.press("Voltar");
		assertTrue(phone.shown() instanceof unnamed.MainMenu);
	}

	@Test
	public void ajudaShowsHelpAndVoltarReturns() throws Exception {
		Phone phone = new Phone();
		// Main menu entry 3 is Ajuda.
		phone.choose(3);
		assertTrue(phone.shown() instanceof HelpForm);
		phone.press("Voltar");
		assertTrue(phone.shown() instanceof unnamed.MainMenu);
	}
}
