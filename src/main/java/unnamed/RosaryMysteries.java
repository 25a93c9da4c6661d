/*
 * Supplies the text for one rosary step chosen by the inherited category and mystery fields: a
 * Portuguese Bible passage, a title made of a category label and a numbered mystery name, plus
 * category names and a screen title read from TextWrapper by number. Categories run 0 to 3 and
 * mysteries 1 to 5, and any other pair yields an empty passage and title rather than an error.
 * getDayIndex maps today's weekday onto the same 0 to 3 category scale, so a caller can pick the
 * day's category before asking for passages and titles. No method here writes category or mystery,
 * so they must hold the wanted pair before these getters are read.
 */
package unnamed;

import java.util.Calendar;

import com.dramelio.rosario.TextWrapper;

/**
 * Rosary mysteries with their Bible passages and titles, grouped into four
 * categories.
 */
public class RosaryMysteries extends MysteryBase {

	/**
	 * Returns a new four-entry array on each call, so a caller may change it without affecting
	 * later calls; the numbers are not in ascending order, and callers see them in the array order
	 * written here.
	 */
	public final String[] getCategoryNames() {
		return new String[] {
			TextWrapper.getString((short) 13),
			TextWrapper.getString((short) 16),
			TextWrapper.getString((short) 14),
			TextWrapper.getString((short) 15)
		};
	}
	
	/**
	 * Reads one fixed string from TextWrapper; unlike the other getters it ignores category and
	 * mystery.
	 */
	public final String getTitle() {
		return TextWrapper.getString((short) 8);
	}

	/**
	 * Picks the passage with a nested switch, category first and then mystery, starting from an
	 * empty string so an unmatched pair returns "" rather than null. Each text starts with the
	 * book, chapter and verses up to the first colon, followed by the verse text; for example
	 * category 3, mystery 5 returns the single verse beginning "Apocalipse 12,1:".
	 */
	public final String getPassage() {
		String passage = "";
		switch (category) {
		// Category 0 holds the Gozosos passages, matching the label getMysteryTitle gives the same
		// index.
		case 0:
			// Mystery numbers are 1-based while categories are 0-based, so a mystery of 0 falls
			// through every case and leaves the empty string.
			switch (mystery) {
			case 1:
				passage = "São Lucas 1,35-38: Respondeu-lhe o anjo: O Espírito Santo descerá sobre ti, e a força do Altíssimo te envolverá com a sua sombra. Por isso o ente santo que nascer de ti será chamado Filho de Deus. Também Isabel, tua parenta, até ela concebeu um filho na sua velhice; e já está no sexto mês aquela que é tida por estéril, porque a Deus nenhuma coisa é impossível. Então disse Maria: Eis aqui a serva do Senhor. Faça-se em mim segundo a tua palavra. E o anjo afastou-se dela.";
				break;
			case 2:
				passage = "São Lucas 1,41-45: Ora, apenas Isabel ouviu a saudação de Maria, a criança estremeceu no seu seio; e Isabel ficou cheia do Espírito Santo. E exclamou em alta voz: Bendita és tu entre as mulheres e bendito é o fruto do teu ventre. Donde me vem esta honra de vir a mim a mãe de meu Senhor? Pois assim que a voz de tua saudação chegou aos meus ouvidos, a criança estremeceu de alegria no meu seio.";
				break;
			case 3:
				passage = "São Mateus 1,18-21: Eis como nasceu Jesus Cristo: Maria, sua mãe, estava desposada com José. Antes de coabitarem, aconteceu que ela concebeu por virtude do Espírito Santo. José, seu esposo, que era homem de bem, não querendo difamá-la, resolveu rejeitá-la secretamente. Enquanto assim pensava, eis que um anjo do Senhor lhe apareceu em sonhos e lhe disse: José, filho de Davi, não temas receber Maria por esposa, pois o que nela foi concebido vem do Espírito Santo. Ela dará à luz um filho, a quem porás o nome de Jesus, porque ele salvará o seu povo de seus pecados.";
				break;

			case 4:
				passage = "São Lucas 2,22-24: Concluídos os dias da sua purificação segundo a Lei de Moisés, levaram-no a Jerusalém para o apresentar ao Senhor, conforme o que está escrito na lei do Senhor: Todo primogênito do sexo masculino será consagrado ao Senhor (Ex ,); e para oferecerem o sacrifício prescrito pela lei do Senhor, um par de rolas ou dois pombinhos.";
				break;
			case 5:
				passage = "São Lucas 2,46-50: Três dias depois o acharam no templo, sentado no meio dos doutores, ouvindo-os e interrogando-os. Todos os que o ouviam estavam maravilhados da sabedoria de suas respostas. Quando eles o viram, ficaram admirados. E sua mãe disse-lhe: Meu filho, que nos fizeste?! Eis que teu pai e eu andávamos à tua procura, cheios de aflição. Respondeu-lhes ele: Por que me procuráveis? Não sabíeis que devo ocupar-me das coisas de meu Pai? Eles, porém, não compreenderam o que ele lhes dissera.";
				break;
			}
			// This break is required: without it category 0 would fall into case 1, whose switch
			// on the same mystery would replace the chosen passage.
			break;
		// Category 1 holds the Luminosos passages, in the order that getMysteryTitle numbers 1 to
		// 5.
		case 1:
			switch (mystery) {
			case 1:
				passage = "São Marcos 1,9-11: Ora, naqueles dias veio Jesus de Nazaré, da Galiléia, e foi batizado por João no Jordão. No momento em que Jesus saía da água, João viu os céus abertos e descer o Espírito em forma de pomba sobre ele. E ouviu-se dos céus uma voz: \"Tu és o meu Filho muito amado; em ti ponho minha afeição.\"";
				break;
			case 2:
				passage = "São João 2,1-5: Três dias depois, celebravam-se bodas em Caná da Galiléia, e achava-se ali a mãe de Jesus. Também foram convidados Jesus e os seus discípulos. Como viesse a faltar vinho, a mãe de Jesus disse-lhe: Eles já não têm vinho. Respondeu-lhe Jesus: Mulher, isso compete a nós? Minha hora ainda não chegou. Disse, então, sua mãe aos serventes: Fazei o que ele vos disser.";

				break;
			case 3:
				passage = "São Mateus 9,20-22: Ora, uma mulher atormentada por um fluxo de sangue, havia doze anos, aproximou-se dele por trás e tocou-lhe a orla do manto. Dizia consigo: Se eu somente tocar na sua vestimenta, serei curada. Jesus virou-se, viu-a e disse-lhe: Tem confiança, minha filha, tua fé te salvou. E a mulher ficou curada instantaneamente.";

				break;
			case 4:
				passage = "São Mateus 17,1-4: Seis dias depois, Jesus tomou consigo Pedro, Tiago e João, seu irmão, e conduziu-os à parte a uma alta montanha. Lá se transfigurou na presença deles: seu rosto brilhou como o sol, suas vestes tornaram-se resplandecentes de brancura. E eis que apareceram Moisés e Elias conversando com ele. Pedro tomou então a palavra e disse-lhe: Senhor, é bom estarmos aqui. Se queres, farei aqui três tendas: uma para ti, uma para Moisés e outra para Elias.";

				break;
			case 5:
				passage = "São Mateus 26,26-30: Durante a refeição, Jesus tomou o pão, benzeu-o, partiu-o e o deu aos discípulos, dizendo: Tomai e comei, isto é meu corpo. Tomou depois o cálice, rendeu graças e deu-lho, dizendo: Bebei dele todos, porque isto é meu sangue, o sangue da Nova Aliança, derramado por muitos homens em remissão dos pecados. Digo-vos: doravante não beberei mais desse fruto da vinha até o dia em que o beberei de novo convosco no Reino de meu Pai. Depois do canto dos Salmos, dirigiram-se eles para o monte das Oliveiras.";

				break;
			}
			break;
		// Category 2 holds the Dolorosos passages, again keyed by mystery 1 to 5.
		case 2:
			switch (mystery) {
			case 1:
				passage = "São Marcos 14,36-38: Aba! (Pai!), suplicava ele. Tudo te é possível; afasta de mim este cálice! Contudo, não se faça o que eu quero, senão o que tu queres. Em seguida, foi ter com seus discípulos e achou-os dormindo. Disse a Pedro: Simão, dormes? Não pudeste vigiar uma hora! Vigiai e orai, para que não entreis em tentação. Pois o espírito está pronto, mas a carne é fraca.";

				break;
			case 2:
				passage = "São Lucas 23,13-16: Pilatos convocou então os príncipes dos sacerdotes, os magistrados e o povo, e disse-lhes: Apresentastes-me este homem como agitador do povo, mas, interrogando-o eu diante de vós, não o achei culpado de nenhum dos crimes de que o acusais. Nem tampouco Herodes, pois no-lo devolveu. Portanto, ele nada fez que mereça a morte. Por isso, soltá-lo-ei depois de o castigar.";
				break;
			case 3:
				passage = "São Mateus 27,27-31: Os soldados do governador conduziram Jesus para o pretório e rodearam-no com todo o pelotão. Arrancaram-lhe as vestes e colocaram-lhe um manto escarlate. Depois, trançaram uma coroa de espinhos, meteram-lha na cabeça e puseram-lhe na mão uma vara. Dobrando os joelhos diante dele, diziam com escárnio: Salve, rei dos judeus! Cuspiam-lhe no rosto e, tomando da vara, davam-lhe golpes na cabeça. Depois de escarnecerem dele, tiraram-lhe o manto e entregaram-lhe as vestes. Em seguida, levaram-no para o crucificar.";

				break;
			case 4:
				passage = "São Marcos 15,23-27: Deram-lhe de beber vinho misturado com mirra, mas ele não o aceitou. Depois de o terem crucificado, repartiram as suas vestes, tirando a sorte sobre elas, para ver o que tocaria a cada um. Era a hora terceira quando o crucificaram. A inscrição que motivava a sua condenação dizia: O rei dos judeus. Crucificaram com ele dois bandidos: um à sua direita e outro à esquerda.";

				break;
			case 5:
				passage = "São Mateus 27,45-50: Desde a hora sexta até a nona, cobriu-se toda a terra de trevas. Próximo da hora nona, Jesus exclamou em voz forte: Eli, Eli, lammá sabactáni? - o que quer dizer: Meu Deus, meu Deus, por que me abandonaste? A estas palavras, alguns dos que lá estavam diziam: Ele chama por Elias. Imediatamente um deles tomou uma esponja, embebeu-a em vinagre e apresentou-lha na ponta de uma vara para que bebesse. Os outros diziam: Deixa! Vejamos se Elias virá socorrê-lo. Jesus de novo lançou um grande brado, e entregou a alma.";

				break;
			}
			break;
		// Category 3 holds the Gloriosos passages; case 4 cites two partial verses and case 5 a
		// single verse.
		case 3:
			switch (mystery) {
			case 1:
				passage = "São Lucas 24,6-10: Não está aqui, mas ressuscitou. Lembrai-vos de como ele vos disse, quando ainda estava na Galiléia: O Filho do Homem deve ser entregue nas mãos dos pecadores e crucificado, mas ressuscitará ao terceiro dia. Então elas se lembraram das palavras de Jesus. Voltando do sepulcro, contaram tudo isso aos Onze e a todos os demais. Eram elas Maria Madalena, Joana e Maria, mãe de Tiago; as outras suas amigas relataram aos apóstolos a mesma coisa.";

				break;
			case 2:
				passage = "São Lucas 24,45-51:Abriu-lhes então o espírito, para que compreendessem as Escrituras, dizendo: Assim é que está escrito, e assim era necessário que Cristo padecesse, mas que ressurgisse dos mortos ao terceiro dia. E que em seu nome se pregasse a penitência e a remissão dos pecados a todas as nações, começando por Jerusalém. Vós sois as testemunhas de tudo isso. Eu vos mandarei o Prometido de meu Pai; entretanto, permanecei na cidade, até que sejais revestidos da força do alto. Depois os levou para Betânia e, levantando as mãos, os abençoou. Enquanto os abençoava, separou-se deles e foi arrebatado ao céu.";
				break;
			case 3:
				passage = "Atos dos Apóstolos 2,1-4: Chegando o dia de Pentecostes, estavam todos reunidos no mesmo lugar. De repente, veio do céu um ruído, como se soprasse um vento impetuoso, e encheu toda a casa onde estavam sentados. Apareceu-lhes então uma espécie de línguas de fogo que se repartiram e pousaram sobre cada um deles. Ficaram todos cheios do Espírito Santo e começaram a falar em línguas, conforme o Espírito Santo lhes concedia que falassem.";

				break;
			case 4:
				passage = "Judite 15,10b;11b: Tu és a glória de Jerusalém; Tu és a alegria de Israel, tu és a honra de nosso povo. ... o Senhor te fortaleceu e por isso serás eternamente bendita. ";
				break;
			case 5:
				passage = "Apocalipse 12,1: Apareceu em seguida um grande sinal no céu: uma Mulher revestida do sol, a lua debaixo dos seus pés e na cabeça uma coroa de doze estrelas.";
				break;
			}
			break;
		}
		// No outer default is needed here: a category outside 0 to 3 skips every case and the
		// initial empty string is returned.
		return passage;
	}

	public final String getMysteryTitle() {
		// The category label comes first, so category 3, mystery 3 gives
		// "Mistérios Gloriosos: 3. Pentecostes".
		String title = "";
		// Unlike getPassage, each inner switch has a default that resets title, so an unknown
		// mystery never returns a bare category label; category 2 with mystery 6 first appends
		// "Mistérios Dolorosos: " and then clears it to "".
		switch (category) {
		case 0:
			title += "Mistérios Gozosos: ";
			switch (mystery) {
			case 1:
				title += "1. A Anunciação";
				break;
			case 2:
				title += "2. A Visitação";
				break;
			case 3:
				title += "3. O Nascimento de Jesus";
				break;
			case 4:
				title += "4. A Apresentação";
				break;
			case 5:
				title += "5. O Encontro de Jesus no Templo";
				break;
			// Clears the label already appended, as the other three categories also do.
			default:
				title = "";
				break;
			}
			break;
		case 1:
			title += "Mistérios Luminosos: ";
			switch (mystery) {
			case 1:
				title += "1. Batismo de Jesus";
				break;
			case 2:
				title += "2. Bodas de Caná";
				break;
			case 3:
				title += "3. Proclamação do Reino";
				break;
			case 4:
				title += "4. A Transfiguração";
				break;
			case 5:
				title += "5. A Instituição da Eucaristia";
				break;
			default:
				title = "";
				break;
			}
			break;
		case 2:
			title += "Mistérios Dolorosos: ";
			switch (mystery) {
			case 1:
				title += "1. A Agonia no Getsemani";
				break;
			case 2:
				title += "2. A Flagelação";
				break;
			case 3:
				title += "3. A Coroação de Espinhos";
				break;
			case 4:
				title += "4. Jesus com a Cruz às Costas";
				break;
			case 5:
				title += "5. A Crucificação";
				break;
			default:
				title = "";
				break;
			}
			break;
		case 3:
			title += "Mistérios Gloriosos: ";
			switch (mystery) {
			case 1:
				title += "1. A Ressurreição";
				break;
			case 2:
				title += "2. A Ascensão";
				break;
			case 3:
				title += "3. Pentecostes";
				break;
			case 4:
				title += "4. A Assunção";
				break;
			case 5:
				title += "5. A Coroação de Nossa Senhora";
				break;
			default:
				title = "";
				break;
			}
			break;
		// A category outside 0 to 3 gets no label at all; the reset only repeats the starting
		// value.
		default:
			title = "";
			break;
		}

		// Returns "" rather than null for any unmatched pair, so a caller can display the result
		// directly.
		return title;
	}

	/**
	 * Reads the weekday from Calendar.getInstance(), which uses the default time zone and the
	 * current time, and maps it to a category index on the scale used by getPassage and
	 * getMysteryTitle.
	 */
	public final int getDayIndex() {
		Calendar calendar = Calendar.getInstance();
		// DAY_OF_WEEK yields one of the constants SUNDAY through SATURDAY, 1 to 7.
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		// The 0 start stays only if no case matches, which the seven weekday constants rule out.
		int dayIndex = 0;
		// Each index except 1 is shared by two days: Monday and Saturday give 0, Tuesday and
		// Friday 2, Wednesday and Sunday 3. For example, on a Sunday the result is 3, the index
		// that getMysteryTitle labels Mistérios Gloriosos.
		switch (dayOfWeek) {
		case Calendar.MONDAY:
			dayIndex = 0;
			break;
		case Calendar.TUESDAY:
			dayIndex = 2;
			break;
		case Calendar.WEDNESDAY:
			dayIndex = 3;
			break;
		case Calendar.THURSDAY:
			// Thursday is the only day mapped to 1, the index that getMysteryTitle labels
			// Luminosos.
			dayIndex = 1;
			break;
		case Calendar.FRIDAY:
			dayIndex = 2;
			break;
		case Calendar.SATURDAY:
			dayIndex = 0;
			break;
		case Calendar.SUNDAY:
			dayIndex = 3;
			break;
		}

		// The result is always in the range 0 to 3.
		return dayIndex;
	}
}
