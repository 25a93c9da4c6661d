/*
 * Breaks a string into lines that fit the clip width of a Graphics, and also holds getString, a
 * fixed table of numbered Portuguese labels and prayer texts. Wrapping runs on one cursor,
 * position, kept in the instance: each measureLine call resumes where the previous one stopped and
 * returns the start and length of the next line, and isAtEnd tells the caller when to stop.
 * advanceWord moves the cursor across one word and raises newlineFound, which measureLine clears
 * when it ends a line on that newline. No method resets position, so a new text needs a new
 * instance.
 */
package com.dramelio.rosario;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TextWrapper {
	/**
	 * Cursor into text, carried from one measureLine call to the next; within a call it can move
	 * back while a word is trimmed or dropped.
	 */
	private int position = 0;
	/**
	 * Offset where the line being measured begins; it becomes the first element of measureLine's
	 * result.
	 */
	private int lineStart = 0; 
	private String text;
	private int textLength = 0;
	/**
	 * Start of the word being tried; measureLine rewinds position here when adding this word would
	 * overflow the line.
	 */
	private int segmentStart = 0;
	/**
	 * Set by advanceWord when it stops on a newline and cleared by measureLine when it ends the
	 * line there, so one newline ends exactly one line.
	 */
	private boolean newlineFound=false;

	/**
	 * Leaves text null; every other method reads text, so wrapping needs an instance built with a
	 * string.
	 */
	public TextWrapper() {
	}

	/**
	 * The length is cached once; nothing in this class changes text afterward.
	 */
	public TextWrapper(String text) {
		this.text = text;
		this.textLength = text.length();
	}

	// moves position to the end of the current word; stops at a newline and flags it
	public void advanceWord() {
		// On a space the loop breaks with position on that space, so the word spans segmentStart
		// up to position; for "ab cd" started at 0 it stops at 2. At the end of the text position
		// equals textLength, and on a newline it stays on the '\n' so measureLine can see it.
		while (position < textLength) {
			if ((text.charAt(position) == '\n')) {
				newlineFound=true;
				return;
			}
			if ((text.charAt(position) == ' ')) { 
				break; 
			}
			++position;
		}
	}

	/**
	 * Returns {start, length} of the next line that fits g.getClipWidth() with 2 pixels of slack
	 * in the given font, and leaves position where the following call resumes. Words are added one
	 * at a time: each word is measured alone and cut back if it alone is too wide, then the whole
	 * line so far is measured, and if that overflows the word is left for the next line.
	 */
	public int[] measureLine(Graphics g, Font normalFontMeasured) {
		// skip first space
		if((text.charAt(position) == ' ')||(text.charAt(position) == '\n')) position++;
		// The skip also covers a newline, so a line ended by '\n' does not come back as an empty
		// line; only one separator is dropped, so "a\n\nb" yields "a", an empty line, then "b".
		lineStart=position; 

		while(position<textLength) { 
			// A newline at the cursor ends the line without consuming it; the next call's skip
			// steps past it, which is how the empty line in "a\n\nb" comes out as {2,0}.
			if((text.charAt(position) == '\n')) break;
			if(text.charAt(position) == ' ') position++; //step over if space
			// Only the one space just stepped over is skipped, so with several spaces in a row
			// each pass takes an empty word and the extra spaces stay in the line.
			segmentStart=position;

			advanceWord();
			// A word wider than the clip by itself is shortened one character at a time until it
			// fits, so an overlong word is split across lines; if only "abcde" of "abcdefgh" fits,
			// position drops back 3 and "fgh" starts the next line.
			if((normalFontMeasured.substringWidth(text, segmentStart, position-segmentStart)+2)>g.getClipWidth()) { 
				while((normalFontMeasured.substringWidth(text, segmentStart, position-segmentStart)+2)>g.getClipWidth()) { 			

					position--;
				}
			}

			//line is long enough so it won't advance to another WORD
			if((normalFontMeasured.substringWidth(text,lineStart, position-lineStart)+2)>g.getClipWidth()) {				
				// Rewinding to the word's first character, not to the space before it, means the
				// next call starts its line on that word and this line keeps the space.
				position=segmentStart;
				break;
			}
			// The flag is cleared here so it does not end the next line early; position still sits
			// on the '\n' for the next call's skip.
			if(newlineFound) {
				newlineFound=false;				
				break;
			}
			// Reaching the last index ends the line; isAtEnd then still lets the next call take
			// what is left there.
			if(position>=text.length()-1) break;
		}		
		// The length runs from lineStart to the resume point, so it can include a trailing space:
		// with a clip that fits "ab" but not "ab cd", the text "ab cd" gives {0,3}, that is "ab ",
		// and the next call starts at "c".
		return new int[] {lineStart, position - lineStart};
	}

	/**
	 * Maps an id to a fixed string: ids 1 to 21 are menu and screen labels, and from 101 each odd
	 * id holds a body text and the next even id its title, which may be empty. Any other id yields
	 * "No translation for " plus the id, so 0 gives "No translation for 0" instead of an error.
	 */
	public static String getString(short i)
	{
		switch(i)
		{
		case (short)1 :
			return "Autor";
		case (short)2 :
			return "Pr\u00f3ximo";
		case (short)3 :
			return "Sair";
		case (short)4 :
			return "Escolha a ora\u00e7\u00e3o";
		case (short)5 :
			return "Conta";
		case (short)6 :
			return "Mist\u00e9rios";
		case (short)7 :
			return "Ros\u00e1rio";
		case (short)8 :
			return "Escolha os Mist\u00e9rios";

		case (short)9 :
			return "Mist\u00e9rios Gozosos";
		case (short)10 :
			return "Mist\u00e9rios Dolorosos";			
		case (short)11 :
			return "Mist\u00e9rios Gloriosos";
		case (short)12 :
			return "Mist\u00e9rios Luminosos";

		case (short)13 :
			return "Gozosos Seg,Sab";
		case (short)14 :
			return "Dolorosos Ter,Sex";
		case (short)15 :
			return "Gloriosos Qua,Dom";
		case (short)16 :
			return "Luminosos Qui";

		case (short)17 :
			return "Contempla\u00e7\u00f5es do Ros\u00e1rio";

		case (short)18 :
			return "Ter\u00e7o da Divina Miseric\u00f3rdia";

		case (short)19 :
			return "Novena do Sagrado Cora\u00e7\u00e3o de Jesus";

		case (short)20 :
			return "Ter\u00e7o do Esp\u00edrito Santo";

		case (short)21 :
			return "D\u00e9cada";

		case (short)101 :
			return "Pai Nosso que estais no C\u00e9u, santificado seja o Vosso nome; venha a n\u00f3s o Vosso reino; seja feita a Vossa vontade, assim na terra como no C\u00e9u; o p\u00e3o nosso de cada dia nos dai hoje; perdoai as nossas ofensas, assim como n\u00f3s perdoamos a quem nos tem ofendido; e n\u00e3o nos deixeis cair em tenta\u00e7\u00e3o, mas livrai-nos do mal. Am\u00e9m.";
		case (short)102 :
			return "Pai Nosso";
		case (short)103 :
			return "Ave Maria, cheia de gra\u00e7a, o Senhor \u00e9 convosco, bendita sois v\u00f3s entre as mulheres e bendito \u00e9 o fruto do vosso ventre, Jesus. Santa Maria, M\u00e3e de Deus, rogai por n\u00f3s, pecadores, agora e na hora de nossa morte. Am\u00e9m.";
		case (short)104 :
			return "Ave Maria";
		case (short)105 :
			return "Creio em Deus Pai todo-poderoso, criador do c\u00e9u e da terra; e em Jesus Cristo, seu \u00fanico Filho, nosso senhor; que foi concebido pelo poder do Esp\u00edrito Santo; nasceu da Virgem Maria, padeceu sob P\u00f4ncio Pilatos, foi crucificado, morto e sepultado; desceu \u00e0 mans\u00e3o dos mortos; ressuscitou ao terceiro dia; subiu aos c\u00e9us, est\u00e1 sentado \u00e0 direita de Deus Pai todo-poderoso, donde h\u00e1 de vir a julgar os vivos e os mortos. Creio no Esp\u00edrito Santo, na Santa Igreja cat\u00f3lica, na comunh\u00e3o dos santos, na remiss\u00e3o dos pecados, na ressurrei\u00e7\u00e3o da carne, na vida eterna. Am\u00e9m.";
		case (short)106 :
			return "Credo";
		case (short)107 :
			return "Gl\u00f3ria ao Pai, ao Filho e ao Esp\u00edrito Santo, como era no princ\u00edpio, agora e sempre e pelos s\u00e9culos dos s\u00e9culos. Am\u00e9m. ";
		case (short)108 :
			return "Doxologia";
		case (short)109 :
			return "\u00D3 meu Jesus, perdoai-nos, livrai-nos do fogo do inferno, levai as almas todas para o c\u00e9u e socorrei principalmente aqueles que mais precisarem.";
		case (short)110 :
			return "Jaculat\u00f3ria";
		case (short)111 :
			return "Lembrai-vos, \u00F3 Pi\u00EDssima Virgem Maria, de que nunca se ouviu dizer, que algum daqueles que tenha recorrido \u00E0 vossa clem\u00EAncia, implorado a vossa assist\u00EAncia, reclamado o vosso socorro, fosse por v\u00F3s abandonado. Animado eu, pois, com igual confian\u00E7a, a v\u00F3s, Virgem das Virgens, como M\u00E3e recorro, de v\u00F3s me valho e gemendo sob o peso de meus pecados, me prosto a vossos p\u00E9s. N\u00E3o desprezeis as minhas s\u00FAplicas, \u00F3 m\u00E3e do Verbo de Deus humanado, mas dignai-vos de as ouvir prop\u00EDcia e de me alcan\u00E7ar o que vos rogo. Am\u00E9m.";
		case (short)112 :
			return "Memorare";
		case (short)113 :
			return "...";
		case (short)114 :
			return "Contempla\u00e7\u00e3o";
		case (short)115 :
			// measureLine drops only the first of these leading spaces; the rest stay at the start
			// of the first line as an indent.
			return "      Eterno Pai, eu Vos ofere\u00e7o o corpo e o Sangue, a Alma e a Divindade, de Vosso dilet\u00edssimo Filho, Nosso Senhor Jesus Cristo, em expia\u00e7\u00e3o dos nossos pecados e dos do mundo inteiro. Por Sua dolorosa paix\u00e3o, tende miseric\u00f3rdia de n\u00f3s e do mundo inteiro.";
		case (short)116 :
			return "";
		case (short)117 :
			return "Por Sua dolorosa paix\u00e3o, tende miseric\u00f3rdia de n\u00f3s e do mundo inteiro.";
		case (short)118 :
			return "";
		case (short)119 :
			return "Deus Santo, Deus Forte, Deus Imortal, tende miseric\u00f3rdia de n\u00f3s e do mundo inteiro.";
		case (short)120 :
			return "";
		case (short)121:
			return "I. \u00d3 meu Jesus, que dissestes: \"Em verdade vos digo, pedi e recebereis, procurai e achareis, batei e ser-vos-\u00e1 dado!\" Eis que bato, procuro e pe\u00e7o a gra\u00e7a... (pe\u00e7a-se).";
		case (short)122:
			return "\u00d3 meu Jesus";
		case (short)123:
			return "II. \u00d3 meu Jesus, que dissestes: \"Em verdade vos digo, qualquer coisa que pe\u00e7ais ao meu Pai em meu nome, Ele vo-lo conceder\u00e1!\" Eis que ao Vosso Pai, em Vosso nome, eu vos pe\u00e7o a gra\u00e7a... (pe\u00e7a-se).";
		case (short)124:
			return "\u00d3 meu Jesus";
		case (short)125:
			return "III. \u00d3 meu Jesus, que dissestes: \"Em verdade vos digo, passar\u00e3o o c\u00e9u e a terra, mas as minhas palavras jamais passar\u00e3o!\" Eis que, apoiado na infalibilidade das Vossas santas palavras, eu Vos pe\u00e7o a gra\u00e7a... (pe\u00e7a-se).";
		case (short)126:
			return "\u00d3 meu Jesus";
		case (short)127:
			return "Sagrado Cora\u00e7\u00e3o de Jesus, confio e espero em v\u00f3s!";
		case (short)128:
			return "Sagrado Cora\u00e7\u00e3o";
		case (short)129:
			return "S\u00e3o Jos\u00e9, pai adotivo de Jesus, rogai por n\u00f3s.";
		case (short)130 :
			return "";
		case (short)131 :
			return "Salve, Rainha, M\u00e3e de miseric\u00f3rdia, vida, do\u00e7ura, esperan\u00e7a nossa, salve! A V\u00f3s bradamos, os degredados filhos de Eva. A V\u00f3s suspiramos, gemendo e chorando neste vale de l\u00e1grimas. Eia, pois, advogada nossa, esses vossos olhos misericordiosos a n\u00f3s volvei, e depois deste desterro mostrai-nos Jesus, bendito fruto do vosso ventre. \u00d3 clemente, \u00f3 piedosa, \u00f3 doce sempre Virgem Maria. Rogai por n\u00f3s, Santa M\u00e3e de Deus, para que sejamos dignos das promessas de Cristo. Am\u00e9m.";
		case (short)132 :
			return "Salve Rainha";
		case (short)133 :
			return "\u00d3 Sagrado Cora\u00e7\u00e3o de Jesus, a quem uma \u00fanica coisa \u00e9 imposs\u00edvel, isto \u00e9, a de n\u00e3o ter compaix\u00e3o dos infelizes, tende piedade de n\u00f3s, m\u00edseros pecadores, e concedei-nos as gra\u00e7as que Vos pedimos por interm\u00e9dio do Cora\u00e7\u00e3o Imaculado da Vossa e nossa terna M\u00e3e.";
		case (short)134 :
			return "\u00d3 Sagrado Cora\u00e7\u00e3o de Jesus";
		case (short)135 :
			return "\u00d3, vinde, Esp\u00edrito Criador, as nossas almas visitai e enchei os nossos cora\u00e7\u00f5es com vossos dons celestiais. V\u00f3s sois chamado o Intercessor, do Deus excelso o dom sem par, a fonte viva, o fogo, o amor, a un\u00e7\u00e3o divina e salutar. Sois doador dos sete dons e sois poder na m\u00e3o do Pai, por Ele prometido a n\u00f3s; Por n\u00f3s seus feitos proclamai. A nossa mente iluminai, os cora\u00e7\u00f5es enchei de amor, nossa fraqueza encorajai, qual for\u00e7a eterna e protetor. Nosso inimigo repeli, e concedei-nos vossa paz; se pela gra\u00e7a nos guiais, o mal deixamos para tr\u00e1s. Ao Pai e ao Filho Salvador por v\u00f3s possamos conhecer. Que procedeis do seu amor Fazei-nos sempre firmes crer. Am\u00e9m.";
		case (short)136 :
			return "Invoca\u00e7\u00e3o ao Esp\u00edrito Santo (Veni Creator)";
		case (short)137 :
			return "1. V \u2013 Pelo Dom do Conhecimento R \u2013 Oremos ao Senhor";
		case (short)138 :
			return "";
		case (short)139 :
			return "2. V \u2013 Pelo Dom da Sabedoria R \u2013 Oremos ao Senhor";
		case (short)140 :
			return "";
		case (short)141 :
			// This single leading space is dropped by measureLine's skip, so the item starts its
			// line like the others.
			return " 3. V - Pelo Dom da Ci\u00eancia R \u2013 Oremos ao Senhor";
		case (short)142 :
			return "";
		case (short)143 :
			return "4. V \u2013 Pelo Dom do Conselho R \u2013 Oremos ao Senhor";
		case (short)144 :
			return "";
		case (short)145 :
			return "5. V \u2013 Pelo Dom da Fortaleza R \u2013 Oremos ao Senhor";
		case (short)146 :
			return "";
		case (short)147 :
			return "6. V \u2013 Pelo Dom da Piedade R \u2013 Oremos ao Senhor";
		case (short)148 :
			return "";
		case (short)149 :
			return "7. V - Pelo Dom do Temor a Deus R \u2013 Oremos ao Senhor";
		case (short)150 :
			return "";
		case (short)151 :
			return "Vinde, Esp\u00edrito Santo, enchei os cora\u00e7\u00f5es dos vossos fi\u00e9is e acendei neles o fogo do vosso amor. Enviai o vosso Esp\u00edrito e tudo ser\u00e1 criado. e renovareis a face da terra. Oremos: Deus, que instru\u00edstes os cora\u00e7\u00f5es dos vossos fi\u00e9is com a luz do Esp\u00edrito Santo, fazei que apreciemos corretamento todas as coisas, segundo o mesmo esp\u00edrito e gozemos sempre da sua consola\u00e7\u00e3o. Por Cristo, Senhor nosso. Am\u00e9m.";
		case (short)152 :
			return "";
		case (short)153:	
			// The "\n\n" makes measureLine end the first paragraph and then produce one empty line
			// before the second.
			return "Marcos 11,24-25:  Por isso vos digo: tudo o que pedirdes na ora\u00e7\u00e3o, crede que o tendes recebido, e ser-vos-\u00e1 dado. E quando vos puserdes de p\u00e9 para orar, perdoai, se tiverdes algum ressentimento contra algu\u00e9m, para que tamb\u00e9m vosso Pai, que est\u00e1 nos c\u00e9us, vos perdoe os vossos pecados.\n\nAs tr\u00eas primeiras Ave Marias s\u00e3o rezadas em inten\u00e7\u00e3o da F\u00e9, Esperan\u00e7a e Amor.";
		case (short)154:	
			return "Reflex\u00e3o sobre as inten\u00e7\u00f5es";
		case (short)155:
			return "Gl\u00f3ria ao Pai, ao Filho e ao Esp\u00edrito Santo, como era no princ\u00edpio, agora e sempre e pelos s\u00e9culos dos s\u00e9culos. Am\u00e9m. \u00d3 meu Jesus, perdoai-nos, livrai-nos do fogo do inferno, levai as almas todas para o c\u00e9u e socorrei principalmente aqueles que mais precisarem.";
		case (short)156 :
			return "Doxologia, Jaculat\u00f3ria";
		case (short)157:
				// Each "\n" makes measureLine end a line there, so every key instruction starts on
				// its own line.
				return "LEFT-Ora\u00e7\u00e3o Anterior\nRIGHT ou 'Pr\u00f3ximo'-Pr\u00f3xima ora\u00e7\u00e3o\nUP e DOWN-rolagem do texto Se n\u00e3o h\u00e1 vibra\u00e7\u00e3o, ative o alerta vibrat\u00f3rio de seu aparelho no menu de op\u00e7\u00f5es do mesmo.";
		case (short)158:
			return "Instru\u00e7\u00f5es";
		case (short)159:
			return "(C) Jan Kowalczyk 2010 http://www.rosary-app.example Vers\u00e3o Portuguesa extra\u00edda da B\u00edblia Ave Maria, ora\u00e7\u00f5es Paulo Mendes";
		case (short)160:
			return "Authors";
		case (short)161:
			return "Coment\u00e1rios:\nEsta aplica\u00e7\u00e3o \u00e9 destinada principalmente para o aprendizado de ora\u00e7\u00f5es. Ela tamb\u00e9m permite a medita\u00e7\u00e3o do ros\u00e1rio sem um ter\u00e7o tradicional, pois o aparelho vibra ao final de cada dezena do Santo Ros\u00e1rio e no Ter\u00e7o da Divina Miseric\u00f3rdia. Voc\u00ea tamb\u00e9m pode ler as contempla\u00e7\u00f5es enquanto reza o Santo Ros\u00e1rio. Lembre-se de meditar sobre cada mist\u00e9rio enquanto reza. Mais informa\u00e7\u00f5es sobre a ora\u00e7\u00e3o do Santo Ros\u00e1rio:  http://www.rosary-app.example/";
			
		case (short)162:
			return "Ajuda";
		case (short)163 :
			return "Marcos 11,24-25:  Por isso vos digo: tudo o que pedirdes na ora\u00e7\u00e3o, crede que o tendes recebido, e ser-vos-\u00e1 dado. E quando vos puserdes de p\u00e9 para orar, perdoai, se tiverdes algum ressentimento contra algu\u00e9m, para que tamb\u00e9m vosso Pai, que est\u00e1 nos c\u00e9us, vos perdoe os vossos pecados.";
		case (short)164 :
			return "Inten\u00e7\u00f5es do Ter\u00e7o";
		case (short)165 :
			return "Em nome do Pai, do Filho e do Esp\u00edrito Santo. Am\u00e9m.";
		case (short)166 :
			return "Sinal da Cruz";
		default:
			// Unknown ids still return text, so a caller can show the result without checking for
			// null.
			return "No translation for " + i;
		}
	}

	/**
	 * True for empty text and once position has passed the last character. Stop calling
	 * measureLine once this is true.
	 */
	public boolean isAtEnd() {
		// This tests the cursor, not lines left, so a line that ends exactly at the end of the
		// text makes this true right after that measureLine call; in "a\n\nb" the call returning
		// "b" leaves position at 4, the length.
		if(position>=text.length()) return true;
		else return false;
	}
}
