/*
 * Paints one reading screen from the ReadingProgress set by setProgress: a bold title when it is
 * not empty, a bold decade and count line when the count is positive, then the body text in the
 * plain font.
 */
package com.dramelio.rosario;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.BaseCanvas;
import unnamed.ReadingProgress;

public final class ReadingCanvas extends BaseCanvas {
	private ReadingProgress progress;

	private Font normalFont;
	private Font boldFont;
	
	public final void paint(Graphics g) {
		super.paint(g);

		// Both fonts are rebuilt on each paint, so a new getFontSize() value shows on the next
		// repaint.
		normalFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, getFontSize()); 	
		boldFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, getFontSize());

		try {
			if(!progress.getTitle().equals("")) {
				drawText(g, progress.getTitle(), boldFont);
			}

			if(progress.getCount()>0) {
				String msg="";
				// The decade part appears only when decades are shown and the decade is positive;
				// decade 2 and count 7 give label 21, ":2 ", label 5, ":7".
				if(progress.showsDecade()&&progress.getDecade()>0)	msg+=TextWrapper.getString((short)21)+":"+progress.getDecade()+" ";
				msg+=TextWrapper.getString((short)5)+":"+progress.getCount();				

				drawText(g, msg, boldFont);
			}

			setText(progress.getTitle(), progress.getText()); 
			drawBody(g, normalFont);

		} catch (Exception e) {
			// Any exception thrown while drawing is printed; what was drawn before it stays and
			// the rest is skipped.
			e.printStackTrace();
		}
	} 

	public final void setProgress(ReadingProgress progress) {
		this.progress = progress;
		refresh();
	}	
}
