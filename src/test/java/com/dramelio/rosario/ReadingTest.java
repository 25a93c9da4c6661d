/*
 * Reads chaplets through the emulated phone and checks what the canvas draws as the reading moves.
 * Próximo and the RIGHT key step forward, LEFT steps back, and UP and DOWN scroll. open(i) starts
 * a new Phone and picks entry i of the chaplet list. The last test calls ChapletFactory directly,
 * with no screen.
 */
package com.dramelio.rosario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.List;

import org.junit.Test;

import unnamed.ChapletFactory;
import unnamed.ReadingProgress;
import unnamed.RosaryMysteries;

public class ReadingTest {
	private static Phone open(int chaplet) throws Exception {
		Phone phone = new Phone();
		phone.choose(0);
		phone.choose(chaplet);
		return phone;
	}

	@Test
	public void divinaMisericordiaMovesThroughItsPrayers() throws Exception {
		Phone phone = open(1);
		assertTrue(phone.screen().text.startsWith("Intenções do Terço\nMarcos 11,24-25:"));
		phone.next(1);
		assertTrue(phone.screen().text.startsWith("Pai Nosso\nPai Nosso que estais"));
		// RIGHT steps forward one prayer like Próximo, and LEFT steps back one.
		phone.key(Canvas.RIGHT);
		assertTrue(phone.screen().text.startsWith("Ave Maria\nAve Maria, cheia"));
		phone.key(Canvas.LEFT);
		assertTrue(phone.screen().text.startsWith("Pai Nosso\n"));
		// From here on, counted prayers open with their decade and repetition numbers.
		phone.next(4);
		assertTrue(phone.screen().text.startsWith("Década:1 Conta:1\nPor Sua dolorosa"));
		phone.next(20);
		assertTrue(phone.screen().text.startsWith("Década:2 Conta:10\n"));
		// the last prayer, Deus Santo said three times, ends the decades
		phone.next(35);
		assertTrue(phone.screen().text.startsWith("Conta:2\nDeus Santo"));
		// One repetition is still left, so Próximo is offered.
		assertNotNull(phone.command("Próximo"));
		phone.next(1);
		assertTrue(phone.screen().text.startsWith("Conta:3\nDeus Santo"));
		// At the last repetition next() returned false and Próximo is gone. RIGHT then changes
		// nothing, while LEFT steps back one repetition and brings Próximo back.
		assertNull(phone.command("Próximo"));
		phone.key(Canvas.RIGHT);
		assertTrue(phone.screen().text.startsWith("Conta:3\n"));
		phone.key(Canvas.LEFT);
		assertTrue(phone.screen().text.startsWith("Conta:2\n"));
		assertNotNull(phone.command("Próximo"));
	}

	@Test
	public void leftAtTheFirstPrayerStaysThere() throws Exception {
		// At the first prayer previous() changes nothing, since prayer and step are both 0.
		Phone phone = open(3);
		phone.key(Canvas.LEFT);
		assertTrue(phone.screen().text.startsWith("Sinal da Cruz\nEm nome do Pai"));
		phone.next(1);
		assertTrue(phone.screen().text.startsWith("Invocação ao Espírito Santo"));
	}

	@Test
	public void mysteriesShowTheChosenCategory() throws Exception {
		Phone phone = open(0);
		List variants = (List) phone.shown();
		assertEquals("Escolha os Mistérios", variants.getTitle());
		assertEquals(4, variants.size());
		// The variants list opens on today's category from getDayIndex.
		assertEquals(new RosaryMysteries().getDayIndex(), variants.getSelectedIndex());
		assertEquals("Dolorosos Ter,Sex", variants.getString(2));
		phone.press("Voltar");
		assertEquals("Escolha a oração", phone.title());

		phone.choose(0);
		phone.choose(2);
		// the opening prayers: reflection, Credo, Pai Nosso, three Ave Maria, Glória
		phone.next(7);
		String shown = phone.screen().text;
		assertTrue(shown.startsWith("Mistérios Dolorosos: 1. A Agonia"));
		assertTrue(shown.contains("São Marcos 14,36-38:"));
		// From one mystery heading, 13 presses pass 101, the ten steps of 103 and 155 to reach the
		// next heading.
		phone.next(13);
		assertTrue(phone.screen().text.startsWith("Mistérios Dolorosos: 2. A Flagelação"));

		phone = open(0);
		phone.choose(0);
		// 33 is 7 presses to the first mystery plus 13 for each of the next two, which lands on
		// the third.
		phone.next(33);
		shown = phone.screen().text;
		assertTrue(shown.startsWith("Mistérios Gozosos: 3. O Nascimento de Jesus"));
		assertTrue(shown.contains("São Mateus 1,18-21: Eis como nasceu Jesus Cristo"));

		phone = open(4);
		phone.choose(3);
		phone.next(1);
		assertTrue(phone.screen().text.startsWith("Mistérios Gloriosos: 1. A Ressurreição"));
	}

	@Test
	public void upAndDownScrollTheText() throws Exception {
		Phone phone = open(0);
		phone.choose(0);
		String top = phone.screen().text;
		// At the top, scrollUp clamps the offset at 0, so the text is unchanged.
		phone.key(Canvas.UP);
		assertEquals(top, phone.screen().text);
		phone.key(Canvas.DOWN);
		String scrolled = phone.screen().text;
		assertFalse(scrolled.startsWith("Reflexão sobre as intenções"));
		phone.key(Canvas.UP);
		assertEquals(top, phone.screen().text);
		int downs = 0;
		// Repeated DOWN presses are expected to bring up the Credo eventually; the cap of 100 ends
		// the loop if they never do.
		while (!phone.screen().text.startsWith("Credo") && downs < 100) {
			phone.key(Canvas.DOWN);
			downs++;
		}
		assertTrue(downs > 2 && downs < 100);
	}

	@Test
	public void getChapletGivesEachPrayerGroup() {
		// The TextWrapper id of each group's first prayer, by group index. At prayer 0, getText
		// gives the prayer text rather than a mystery passage.
		short[] first = { 153, 163, 121, 165, 163, 157 };
		for (int i = 0; i <= 5; i++) {
			ReadingProgress reading = ChapletFactory.getChaplet(i);
			assertEquals(i, reading.getIndex(ReadingProgress.CHAPLET_KEY));
			assertEquals(TextWrapper.getString(first[i]), reading.getText());
		}
	}
}
