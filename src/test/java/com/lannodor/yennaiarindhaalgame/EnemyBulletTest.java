/*
 * Steps an enemy bullet from (500, 100) toward (530, 530) and expects the static GameScreen.state
 * to turn from Running to GameOver, with the bullet hidden below y 450.
 */
package com.lannodor.yennaiarindhaalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnemyBulletTest {

    @Test
    public void theGameIsOverOnceTheBulletPassesThePlayersLine() {
        GameScreen.state = GameScreen.GameState.Running;
        EnemyBullet bullet = new EnemyBullet();
        bullet.setCenterX(500);
        bullet.setCenterY(100);
        bullet.gunShoot(530, 530);
        assertEquals(GameScreen.GameState.Running, GameScreen.state);
        // The loop stops as soon as the state changes, and its 100-step cap turns a bullet that
        // never ends the game into a failed assert.
        for (int i = 0; i < 100 && GameScreen.state == GameScreen.GameState.Running; i++)
            bullet.gunShoot(530, 530);
        assertEquals(GameScreen.GameState.GameOver, GameScreen.state);
        assertFalse(bullet.showbullet);
        assertTrue(bullet.getCenterY() > 450);
    }
}
