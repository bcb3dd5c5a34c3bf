/*
 * Moves a brick down the screen on each update while the ninja is alive, and wraps it back above
 * the top edge with a new x once it passes y 0. The static ratio and isChanged are shared by every
 * Brick, so each pair of wraps uses one random ratio.
 */
package vn.com.ixdefen.GameObject;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

import vn.com.ixdefen.framework.GameHost;
import vn.com.ixdefen.framework.SpriteObject;

public class Brick extends SpriteObject {
	private static float ratio;
	private static boolean isChanged = false;
	private Vector2 _rate;
	public float prePos;

	public Brick(GameHost game, Texture texture, Vector2 position,
			Vector2 scale, Vector2 rate) {
		super(game, position, texture, scale);
		_rate = rate;
		prePos = Gdx.graphics.getHeight();
	}

	public void Update(float avaiableWidth, float lengBrick, float ninjaWidth) {
		super.Update();
		if (!NinjaObject.isDie) {
			// prePos keeps the y from before this step's move.
			prePos = PositionY;
			PositionY -= 3.5f * _rate.y;
			if (PositionY < 0) {
				// Bricks alternate sides: every second brick reuses the previous ratio
				if (isChanged) {
					PositionX = ratio * avaiableWidth + ninjaWidth * 3 / 2;
					isChanged = false;
				} else {
					// Remaps the random value: 0.9 becomes 0.7, 0.5 becomes 0.7 and 0.1 stays 0.1,
					// so ratio ends in [0, 0.2] or (0.4, 1].
					ratio = (float) Math.random();
					if (ratio > 0.8f)
						ratio -= 0.2f;
					else if (ratio > 0.2f)
						ratio += 0.2f;
					PositionX = ratio * avaiableWidth - lengBrick;
					isChanged = true;
				}
				PositionY = Gdx.graphics.getHeight()
						+ SpriteTexture.getHeight();
			}
		}
	}
}
