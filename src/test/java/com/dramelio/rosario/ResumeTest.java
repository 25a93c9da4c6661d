/*
 * Checks that a reading left with Sair is stored and reopened by Continuar, and that Continuar
 * with nothing stored shows the chaplet list. It also checks that options and the reading are read
 * back when the program restarts on the same record store.
 */
package com.dramelio.rosario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;

import org.junit.Test;

import unnamed.MainMenu;

public class ResumeTest {
	@Test
	public void sairStoresTheReadingAndContinuarReopensIt() throws Exception {
		Phone phone = new Phone();
		phone.choose(0);
		phone.choose(0);
		phone.choose(1);
		// Seven presses reach the first mystery and two more the first Ave Maria of its decade.
		phone.next(9);
		String reading = phone.screen().text;
		assertTrue(reading.startsWith("Ave Maria\nDécada:1 Conta:1\n"));
		phone.press("Sair");
		assertTrue(phone.shown() instanceof MainMenu);
		phone.choose(1);
		assertEquals(reading, phone.screen().text);
		phone.key(Canvas.LEFT);
		phone.key(Canvas.LEFT);
		// Two LEFT presses go back past the Pai Nosso to the heading, showing the resumed reading
		// kept its Luminosos category.
		assertTrue(phone.screen().text.startsWith("Mistérios Luminosos: 1. Batismo"));
	}

	@Test
	public void continuarWithoutAStoredReadingShowsTheChaplets() throws Exception {
		Phone phone = new Phone();
		phone.choose(1);
		assertEquals("Escolha a oração", phone.title());
		phone.choose(3);
		phone.next(9);
		phone.press("Sair");
		phone.choose(1);
		// After chaplet entry 3 is read and left with Sair, Continuar still opens the chaplet
		// list.
		assertEquals("Escolha a oração", phone.title());
	}

	@Test
	public void optionsAndReadingAreReadBackAtStart() throws Exception {
		Phone phone = new Phone();
		phone.choose(2);
		phone.choose(0);
		((ChoiceGroup) ((Form) phone.shown()).get(1)).setSelectedIndex(2, true);
		phone.press("Salvar");
		phone.press("Voltar");
		phone.choose(0);
		phone.choose(2);
		phone.next(3);
		String reading = phone.screen().text;
		phone.press("Sair");

		// restart makes a new MIDlet on the same store, so both the Large font and the reading
		// must come from what was saved.
		phone.restart();
		phone.choose(1);
		Phone.Screen screen = phone.screen();
		assertEquals(reading, screen.text);
		assertEquals(Font.SIZE_LARGE, screen.font.getSize());
	}
}
