/*
 * Checks Enemy's out rules. update marks an enemy out when the given rectangle overlaps its head,
 * or its body while GameScreen.bullet is shown. checkOut then turns an out enemy into 100 points,
 * once.
 */
package com.lannodor.yennaiarindhaalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import org.junit.Test;

public class EnemyTest {

    @Test
    public void aHeadOverlapCountsWithoutAShownBulletABodyOverlapOnlyWithOne() {
        // update reads the static GameScreen.bullet, so a fresh one, not yet shown, is placed
        // there first.
        GameScreen.bullet = new Bullet();
        Enemy head = new Enemy(0, 0, 305, 575, "jack", 0);
        head.update(new Rectangle(10, 10, 5, 5));
        assertTrue(head.out);

        Enemy body = new Enemy(0, 0, 305, 575, "jack", 0);
        Rectangle belowTheHead = new Rectangle(150, 200, 5, 5);
        body.update(belowTheHead);
        assertFalse(body.out);
        GameScreen.bullet.showbullet = true;
        body.update(belowTheHead);
        assertTrue(body.out);
    }

    @Test
    public void checkOutScoresOnceAndOnlyWhenOut() {
        GameScreen.score = 0;
        Enemy enemy = new Enemy(0, 0, 305, 575, "tom", 1);
        enemy.checkOut();
        assertEquals(0, GameScreen.score);
        assertTrue(enemy.visible);

        enemy.out = true;
        // Two calls still give only 100 points, so an enemy counts once.
        enemy.checkOut();
        enemy.checkOut();
        assertEquals(100, GameScreen.score);
        assertFalse(enemy.visible);
        assertTrue(enemy.drawoutimg);
    }
}
