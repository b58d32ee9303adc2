/*
 * Checks Bullet's flight. fly marks a bullet as shown and steps gunShoot until the bullet hides,
 * and the tests then read where it ended and what it did to an enemy. A hit hides the enemy and
 * scores 100, and a miss ends off screen; both leave the bullet back at the left gun, at (406,
 * 436).
 */
package com.lannodor.yennaiarindhaalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BulletTest {

    private static void fly(Bullet bullet, double targetX, double targetY, Enemy enemy) {
        bullet.showbullet = true;
        // The 200-step cap makes a bullet that never hides fail the assert below instead of
        // looping forever.
        for (int i = 0; i < 200 && bullet.showbullet; i++)
            bullet.gunShoot(targetX, targetY, enemy);
        assertFalse(bullet.showbullet);
    }

    @Test
    public void aHitChecksTheEnemyOutAndReturnsToTheGun() {
        GameScreen.score = 0;
        Bullet bullet = new Bullet();
        Enemy enemy = new Enemy(400, 150, 100, 190, "john", 0);
        // As EnemyTest shows, checkOut scores and hides only an enemy whose out flag is set, so
        // the flag is set here ahead of the shot.
        enemy.out = true;
        fly(bullet, 400, 200, enemy);
        assertFalse(enemy.visible);
        assertEquals(100, GameScreen.score);
        assertEquals(406, bullet.getCenterX(), 0);
        assertEquals(436, bullet.getCenterY(), 0);
    }

    @Test
    public void aMissReturnsOnceItLeavesTheScreen() {
        Bullet bullet = new Bullet();
        Enemy enemy = new Enemy(1000, 300, 100, 190, "john", 0);
        enemy.out = true;
        // Aimed level with the gun, the bullet never enters the box's rows and flies off to the right.
        fly(bullet, 1000, 408, enemy);
        assertTrue(enemy.visible);
        assertEquals(406, bullet.getCenterX(), 0);
    }

    @Test
    public void theGunIsPickedByTheScreenHalf() {
        Bullet bullet = new Bullet();
        bullet.setInitialXY(700);
        assertEquals(880, bullet.getCenterX(), 0);
        bullet.setInitialXY(639);
        assertEquals(406, bullet.getCenterX(), 0);
        assertEquals(436, bullet.getCenterY(), 0);
    }
}
