/*
 * Shows the text of one AxmlDebugInterface in a scrolling text area, with a single button below it
 * that hides the dialog. The argument constructor sets owner and modality, then commonInits builds
 * the content and makes the dialog visible.
 */
package com.lorrono.aml.debug;

import com.lorrono.axml.interfaces.AxmlDebugInterface;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class AmlDebugDialog extends JDialog implements ActionListener {

	/**
	 * Serves both as the button label and as the action command that actionPerformed matches.
	 */
	private static final String OK  = "ok";
	private AxmlDebugInterface oAxmlDebug;
	private JButton gButton;
	private JTextArea gTextArea;

	//
	//  Generic Methods
	//

	// Constructors
	public AmlDebugDialog () {
	}

	public AmlDebugDialog (JFrame oJFrame, boolean sModal, AxmlDebugInterface oAxmlDebug) {
		super (oJFrame, sModal);
		this.commonInits (oAxmlDebug);
	}

	// Application Methods

	public void commonInits (AxmlDebugInterface oAxmlDebug) {
		this.oAxmlDebug = oAxmlDebug;

		//  Creation
		this.getContentPane ().setLayout (new BorderLayout ());
		this.gTextArea = new JTextArea ();
		// The debug object must be non-null here, since its getString text fills the text area.
		String sErrors = this.oAxmlDebug.getString();
		this.gTextArea.setText (sErrors);
		this.gButton = new JButton (this.OK);
		// Build Listeners
		this.gButton.addActionListener (this);
		// Layout
		this.getContentPane ().add (new JScrollPane (this.gTextArea), BorderLayout.CENTER);
		this.getContentPane ().add (this.gButton, BorderLayout.SOUTH);

		this.setSize (400, 400);
		// For a modal dialog this call blocks until the dialog is hidden, so the constructor
		// returns only after the button is pressed.
		this.setVisible (true);
	}

	public void actionPerformed (ActionEvent oActionEvent) {
		String sActionEvent = null;
		sActionEvent = oActionEvent.getActionCommand ();
		// A JButton's action command defaults to its label, so a press on gButton arrives as OK.
		if (sActionEvent.compareTo (this.OK) == 0) {
			this.setVisible(false);
		}
	}

}
