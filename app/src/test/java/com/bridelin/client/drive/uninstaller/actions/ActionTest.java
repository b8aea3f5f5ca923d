/*
 * Checks the chain of wizard steps built from Action. All steps share one CardLayout panel and one
 * title label, which step sets on each of them, and each step names its own card and title. The
 * first test shows that a step whose preActivate moves on again ends with the later step shown,
 * titled and returned. The second test checks the back and next rules along a two-step chain.
 */
package com.bridelin.client.drive.uninstaller.actions;

import org.junit.jupiter.api.Test;

import java.awt.CardLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ActionTest {

    private final JPanel cards = new JPanel(new CardLayout());
    private final JPanel cardA = new JPanel();
    private final JPanel cardB = new JPanel();
    private final JPanel cardC = new JPanel();
    private final JLabel title = new JLabel();

    /**
     * Every step gets the same title label and card panel, so activating a later step overwrites
     * what an earlier one showed.
     */
    private Action step(Action action) {
        action.setTitleLabel(title);
        action.setCardPanel(cards);
        return action;
    }

    @Test
    void aMoveInsidePreActivateLeavesTheNewStepShownAndIsReturned() {
        cards.add(cardA, "a");
        cards.add(cardB, "b");
        cards.add(cardC, "c");
        // An empty anonymous subclass is enough to create a step.
        Action a = step(new Action("A", "Title A", "a") { });
        Action c = step(new Action("C", "Title C", "c") { });
        Action b = step(new Action("B", "Title B", "b") {
            @Override
            public boolean preActivate() {
                // Moving to c from inside b's preActivate is the nested case under test.
                setNextAction(c);
                nextAction();
                return true;
            }
        });
        a.setNextAction(b);
        a.activate();
        assertTrue(cardA.isVisible());
        assertTrue(a.getActionLabel().isEnabled());

        // a.nextAction returns c rather than b, because the nested move replaced the step.
        assertSame(c, a.nextAction());
        assertTrue(cardC.isVisible());
        assertFalse(cardB.isVisible());
        assertEquals("Title C", title.getText());
        // Only the step that ends up active keeps its label enabled; both a and b are switched
        // off.
        assertTrue(c.getActionLabel().isEnabled());
        assertFalse(a.getActionLabel().isEnabled());
        assertFalse(b.getActionLabel().isEnabled());
    }

    @Test
    void backAndContinueFollowTheChainAndTheDisabledFlags() {
        Action a = step(new Action("A", "Title A", "a") { });
        Action b = step(new Action("B", "Title B", "b") { });
        a.setNextAction(b);

        assertFalse(a.canGoBack());
        assertTrue(a.canGoNext());
        assertTrue(b.canGoBack());
        // b has no next step and is not marked as last, so going next is off; marking it last
        // below turns it on.
        assertFalse(b.canGoNext());
        // With nothing after b, nextAction stays on b and returns it.
        assertSame(b, b.nextAction());

        b.setLastAction(true);
        assertTrue(b.canGoNext());
        // The two disable calls override both rules, even though b was marked last.
        b.disableGoBack();
        b.disableGoNext();
        assertFalse(b.canGoBack());
        assertFalse(b.canGoNext());
    }
}
