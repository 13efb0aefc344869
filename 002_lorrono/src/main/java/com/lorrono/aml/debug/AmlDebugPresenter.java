/*
 * Turns the AxmlElement tree behind an AmlElement into error reports and a Swing tree view. The
 * constructor fetches the related root; the report methods dereference it and so need it non-null,
 * while showDebug does nothing without one. getFirstError walks the tree depth first and returns
 * the first debug object with non-empty text, while createDebugTree copies each node's error into
 * a newly built AxmlDebug tree. showDebug builds a JTree whose nodes hold the debug objects, and
 * clicking a node opens an AmlDebugDialog for it.
 */
package com.lorrono.aml.debug;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.axml.debug.AxmlDebug;
import com.lorrono.axml.interfaces.AxmlDebugInterface;
import com.lorrono.axml.interfaces.AxmlElement;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class AmlDebugPresenter {

	// Instance Fields
	AmlElement oAmlRoot;
	/**
	 * Set once in the constructor; every report method and showDebug start their walk from it.
	 */
	AxmlElement oAxmlRoot;
	JFrame gFrame;
	/**
	 * Assigned only by showDebug, and handleMouse reads it, so click handling works only after the
	 * view has been built.
	 */
	JTree gTree;

	//
	//  Generic Methods
	//

	// Constructors
	public AmlDebugPresenter () {
		// Delegates with a null root, which leaves oAxmlRoot null, so showDebug shows nothing and
		// the report methods cannot be used.
		this(null);
	}

	public AmlDebugPresenter (AmlElement oAmlRoot) {
		this.oAmlRoot = oAmlRoot;
		if (this.oAmlRoot != null) {
			// get the related axml tree
			this.oAxmlRoot = oAmlRoot.getAxmlElement ();
		}
	}

	// Application Methods
	private AxmlDebugInterface createDebugTree (AxmlElement oAxmlElement) {
		// create a new instance
		AxmlDebugInterface oAxmlDebug = oAxmlElement.getDebug ();
		// Errors from the children are added to this new object, not to the debug object the
		// element holds.
		AxmlDebugInterface oNewAxmlDebug = new AxmlDebug ();
		oNewAxmlDebug.setError (oAxmlDebug.getError());

		int iLength = oAxmlElement.getNumberElements();
		// Recurses over children in index order, attaching each child's copied subtree with
		// addError, so the result has the same shape as the element tree.
		for (int iElement = 0; iElement < iLength; iElement++) {
			AxmlElement oAxmlChild = oAxmlElement.axmlElementAt (iElement);
			AxmlDebugInterface oDebugChild = this.createDebugTree (oAxmlChild);
			oNewAxmlDebug.addError (oDebugChild);
		}
		return oNewAxmlDebug;
	}

	/**
	 * Mirrors the AxmlElement tree as Swing nodes, one per element, with children added in index
	 * order.
	 */
	private DefaultMutableTreeNode createTree (AxmlElement oAxmlElement) {
		oAxmlElement.getName();
		AxmlDebugInterface oAxmlDebug = oAxmlElement.getDebug ();
		// the node keeps the debug object itself, handleMouse reads it back
		DefaultMutableTreeNode oTree = new DefaultMutableTreeNode (oAxmlDebug);
		int iLength = oAxmlElement.getNumberElements();
		for (int iElement = 0; iElement < iLength; iElement++) {
			AxmlElement oAxmlChild = oAxmlElement.axmlElementAt (iElement);
			DefaultMutableTreeNode oTreeChild = this.createTree (oAxmlChild);
			oTree.add (oTreeChild);
		}

		return oTree;
	}

	public void handleMouse (MouseEvent oEvent) {
		// get the selected node if available
		DefaultMutableTreeNode oSelectedTreeNode = null;
		// Returns null when the click is not on a row, so clicks on empty space open no dialog.
		TreePath oTreePath = gTree.getPathForLocation (oEvent.getX (), oEvent.getY ());
		if (oTreePath != null) {
			oSelectedTreeNode =	(DefaultMutableTreeNode) oTreePath.getLastPathComponent ();
			AxmlDebugInterface oAxmlDebug = (AxmlDebugInterface) oSelectedTreeNode.getUserObject ();
			// The dialog is modal and shows itself while being built, so this call blocks until
			// its button hides it.
			new AmlDebugDialog (this.gFrame, true, oAxmlDebug);
		}
	}


	/**
	 * Pre-order search: an element with non-empty debug text wins before its children; otherwise
	 * children are tried in index order and the loop stops at the first subtree that reports one.
	 * For a root with empty text whose children 0 and 1 both hold errors, child 0's own debug
	 * object is returned. Returns null when no element in the subtree has any text.
	 */
	private AxmlDebugInterface getFirstError (AxmlElement oAxmlElement) {
		AxmlDebugInterface oFirstError = null;
		// check the oAxmlDebug object for error
		AxmlDebugInterface oDebug = oAxmlElement.getDebug ();
		String sError = oDebug.getString();
		// getString must return non-null text; an exactly empty string means this element has no
		// error of its own.
		if (sError.equals ("")) {
			// look for errors in the children elements
			boolean bErrorFound = false;
			int iLength = oAxmlElement.getNumberElements();
			for (int i = 0; i < iLength && !bErrorFound; i++) {
				AxmlElement oNewAxmlElement = oAxmlElement.axmlElementAt (i);
				AxmlDebugInterface oAxmlDebug = this.getFirstError (oNewAxmlElement);
				if (oAxmlDebug != null) {
					// we found our error
					oFirstError = oAxmlDebug;
					bErrorFound = true;
					}
			}
		} else {
			// we found our error
			oFirstError = oDebug;
		}
		return oFirstError;
	}

	public String getFirstErrorString () {
		
		AxmlDebugInterface oAxmlDebug = this.getFirstError (this.oAxmlRoot);
		// A null result, meaning no element has error text, becomes an empty string.
		return oAxmlDebug == null ? "" : oAxmlDebug.getString();
	}

	public String getEntireErrorString () {
		// Rebuilds the copied debug tree on each call and returns its text, whose format comes
		// from AxmlDebug.
		AxmlDebugInterface oNewAxmlDebug = this.createDebugTree (this.oAxmlRoot);
		return oNewAxmlDebug.getString();
	}

	public AxmlDebugInterface getRootTreeDebug () {
		// Builds a new tree on every call rather than storing one, so two calls return distinct
		// objects.
		AxmlDebugInterface oNewAxmlDebug = this.createDebugTree (this.oAxmlRoot);
		return oNewAxmlDebug;
	}

	public AxmlDebugInterface getFirstTreeDebug () {
		// Unlike getRootTreeDebug, this returns an element's own debug object rather than a copy,
		// or null when no element has error text.
		AxmlDebugInterface oFirstTreeDebug = this.getFirstError (this.oAxmlRoot);
		return oFirstTreeDebug;
	}

	public void showDebug () {

		if (this.oAxmlRoot != null) { // we have something to show
			// create oFrame first
			JFrame gFrame = new JFrame ();

			// build the root element
			this.oAxmlRoot.getName();
			DefaultMutableTreeNode oRootNode = createTree (this.oAxmlRoot);
			// create the presenter
			this.gTree = new JTree (oRootNode);

			// Build Listeners
			// build the mouse listener
			this.gTree.addMouseListener (new MouseAdapter() {
				public void mouseClicked (MouseEvent oEvent) {
					handleMouse(oEvent);
				}
			}
			);
			// Closing this window ends the whole JVM through System.exit, not only the frame.
			gFrame.addWindowListener (new WindowAdapter () {
				public void windowClosing (WindowEvent oWindowEvent) {
					System.exit(0);
				}
			}
			);
			// Layout
			gFrame.getContentPane ().setLayout (new BorderLayout ());
			gFrame.getContentPane ().add (new JScrollPane (this.gTree), BorderLayout.CENTER);
			gFrame.setSize (600, 600);
			// show is the older equivalent of setVisible(true).
			gFrame.show ();
		}
	}

}
