/*
 * Moves and animates a jumping sprite, then drops it off the screen once it dies. Each frame the
 * caller passes three things: a collision flag, a side value and whether the screen is touched. A
 * nonzero side starts a new jump at full upward speed. Touch pushes the sprite sideways toward
 * that side, and the upward speed shrinks each frame so the arc turns downward. A collision or
 * reaching the bottom or top edge sets the static isDie flag, which every instance shares. From
 * then on each Update only drops the sprite faster and faster. Texture indices 1 to 6 pick left or
 * right frames by phase.
 */
package vn.com.ixdefen.GameObject;

import GarlaNia.GarlaNia_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

import vn.com.ixdefen.framework.SpriteObject;

public class NinjaObject extends SpriteObject {

    private float _initMoveUpSpeed = 6f;
    private float _initMoveSpeed = 2f;

    public static boolean isDie;
    private int _score;
    private float _moveHorSpeed;
    public float MoveUpSpeed;
    /**
     * Extra downward speed while dying; it grows every dead frame and is set back to 1 on each new
     * jump.
     */
    private float increase = 1f;
    private float alpha = 0.5f;
    /**
     * Current side; it stays 0 until the first nonzero isLeft, and while it is 0 the sprite
     * neither moves nor falls.
     */
    private int _isLeft;
    public float prevPos;
    public int updateCount;
    private Vector2 _rate;
    private boolean _isFirst;

    private Texture[] _textures;

    public NinjaObject(GarlaNia_2 game, Texture[] textures, Vector2 position, Vector2 scale, Vector2 rate) {
        super(game, position, textures[0], scale);

        // scale speeds by the screen rate
        _initMoveUpSpeed *= rate.y;
        _initMoveSpeed *= rate.x;

        _rate = rate;

        _score = 0;

        alpha *= _rate.x;

        _moveHorSpeed = 0;
        MoveUpSpeed = _initMoveUpSpeed;
        increase *= _rate.y;

        isDie = false;

        _isLeft = 0;
        prevPos = Gdx.graphics.getHeight();
        updateCount = 0;
        _isFirst = false;

        _textures = textures;
    }

    public void Update(boolean isCol, int isLeft, boolean touched) {
        if (isDie) {
            if (_isLeft == -1) {
                this.SpriteTexture = _textures[1];
            } else {
                this.SpriteTexture = _textures[2];
            }
            // With rate.y of 1, the first dead frame drops 6 units and increase becomes 1.3, so
            // the next frame drops 6.3.
            PositionY -= (5f + increase) * _rate.y;
            increase += 0.3f * _rate.y;
            // Keeps updateCount cycling through 1 to 10.
            if (updateCount == 10)
                updateCount = 0;
            updateCount++;
        } else {
            if (_isFirst) {
                _isFirst = false;
                if (_isLeft == -1)
                    this.SpriteTexture = _textures[1];
                else
                    this.SpriteTexture = _textures[2];
            } else if (MoveUpSpeed <= 0) {
                if (_isLeft == -1)
                    this.SpriteTexture = _textures[3];
                else
                    this.SpriteTexture = _textures[4];
            }
            // A nonzero side restarts the jump with full upward speed, zero sideways speed and a
            // start frame; _isFirst makes the next frame show the rising frame.
            if (isLeft != 0) {
                increase = 1f;
                this._isLeft = isLeft;
                _isFirst = true;
                MoveUpSpeed = _initMoveUpSpeed;
                if (_isLeft == -1)
                    this.SpriteTexture = _textures[5];
                else
                    this.SpriteTexture = _textures[6];
                _moveHorSpeed = 0;
            }

            if (_isLeft != 0) {
                if (touched) {
                    _moveHorSpeed += alpha * _isLeft;
                    // Caps sideways speed; with rate.x of 1, steps of 0.5 reach the cap of 2 after
                    // four touched frames.
                    if (Math.abs(_moveHorSpeed) > _initMoveSpeed) {
                        _moveHorSpeed = _initMoveSpeed * _isLeft;
                    }
                }
                prevPos = PositionY;
                PositionY += MoveUpSpeed;
                // With rate.y of 1, the speeds 6, 5.5 and so on reach 0 after twelve frames, a
                // rise of 39 units, and then turn negative into a fall.
                MoveUpSpeed -= 0.5f * _rate.y;
                PositionX += _moveHorSpeed;
                if (updateCount == 10)
                    updateCount = 0;
                updateCount++;
            }

            if (isCol) {
                isDie = true;
            } else {
                // Leaving through the bottom or top of the screen also ends the run.
                if (PositionY <= 0) {
                    isDie = true;
                } else if (PositionY >= Gdx.graphics.getHeight()) {
                    isDie = true;
                }
            }
        }
        if (isDie) {
        }

    }

    public void updateScore() {
        _score++;
    }

    public int GetScore() {
        return _score;
    }
}
