/*
 * Checks that NewInstanceLambda makes a new B_2 on each invoke, and that the three UnitLambda
 * no-op blocks return Unit for an x0.S_2 argument.
 */
package app.lambdas;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.Unit;
import org.junit.Test;

public class LambdasTest {
    @Test
    public void factoryMakesFreshObjectsAndPlacementBlocksDoNothing() {
        Object first = NewInstanceLambda.INSTANCE.invoke();
        assertTrue(first instanceof B_2);
        assertNotSame(first, NewInstanceLambda.INSTANCE.invoke());

        x0.S_2 scope = new x0.S_2();
        for (UnitLambda block : new UnitLambda[] {UnitLambda.DRAW_NOOP, UnitLambda.LAYOUT_NOOP, UnitLambda.MEASURE_NOOP}) {
            assertSame(Unit.INSTANCE, block.invoke(scope));
            try {
                // Any other argument type fails with ClassCastException, so the blocks cast their
                // argument.
                block.invoke("not a scope");
                fail();
            } catch (ClassCastException expected) {
            }
        }
    }
}
