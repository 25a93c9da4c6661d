/*
 * Looks up Portuguese display text for setting, option and menu keys in one Hashtable that the
 * constructor fills once; lookups after that only read it.
 */
package unnamed;

import java.util.Hashtable;

public class Translator {

  private Hashtable entries;

  public String translate(String key) {
    // An unknown key comes back unchanged, so untranslated keys still show as their own text; a
    // null key makes Hashtable throw NullPointerException.
    if (!entries.containsKey(key)) {
      return key;
    }
    return (String) entries.get(key);
  }

  public Translator() {
    entries = new Hashtable();
    entries.put(BaseCanvas.BACKGROUND_KEY, "Fundo");
    entries.put(BaseCanvas.FONT_SIZE_KEY, "Tamanho da Fonte");
    entries.put("OPTION_BACKGROUND_BRIGHT", "Claro");
    entries.put("OPTION_BACKGROUND_DARK", "Escuro");
    entries.put("Font.SIZE_LARGE", "Grande");
    entries.put("Font.SIZE_MEDIUM", "Médium");
    entries.put("Font.SIZE_SMALL", "Minúsculo");
    entries.put("OPTIONS", "Opções");
    entries.put("SAVE", "Salvar");
    entries.put("BACK", "Voltar");
    entries.put("CHOOSE_PRAYER", "Escolha a oraçõao");
    entries.put("AUTHOR", "Autor");
    entries.put("NEW", "Nova oração");
    entries.put("RESUME", "Continuar");
    entries.put("ON", "Sim");
    entries.put("OFF", "Não");
	entries.put("CATEGORIES","Categorias");
	entries.put("PRAYERS","Orações");
	entries.put("HELP","Ajuda");
	entries.put("VIBRA","Vibraçao");
	entries.put("DISPLAY","Display");
	entries.put("BACKLIGHT","Luz de Fundo");
  }
}
