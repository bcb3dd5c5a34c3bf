/*
 * Draws one texture with position, scale and rotation, and reports the rectangle it covers. The
 * full constructor turns a top-down y into libGDX's bottom-up screen y. PositionX and PositionY,
 * not Position, are what drawing and bounds use.
 */
package vn.com.ixdefen.framework;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class SpriteObject extends GameObjectBase {
    public Texture SpriteTexture;
    public Vector2 Position;
    public Vector2 Scale;
    public float ScaleX;
    public float ScaleY;
    public float PositionX;
    public float PositionY;
    public float Angle;

    public float OriginX;
    public float OriginY;
    public Vector2 Origin;
    public Rectangle SourceRect;

    @Override
    public void Draw(SpriteBatch spriteBatch) {
        // Rotation and scaling pivot on the bottom-left corner, since the origin passed is 0,0; a
        // new TextureRegion is built on every call.
        if(SpriteTexture != null)
            spriteBatch.draw(new TextureRegion(SpriteTexture), PositionX, PositionY, 0, 0, SpriteTexture.getWidth(), SpriteTexture.getHeight(), Scale.x, Scale.y, Angle);
    }

    public SpriteObject(GameHost game){
        super(game);
    }

    public SpriteObject(GameHost game, Vector2 position){
        super(game);
    }

    public SpriteObject(GameHost game, Vector2 position, Texture texture, Vector2 scale){
        super(game);
        PositionX = position.x;
        // With a screen height of 800 and position.y of 100, PositionY becomes 700.
        PositionY = Gdx.graphics.getHeight() - position.y;

        Position = position;
        SpriteTexture = texture;
        Scale = scale;
        Angle = 0;
    }

    @Override
    public void Update() {
        super.Update();
    }

    //Lay hinh chu nhat quanh doi tuong nay!
    public Rectangle getSourceRect(){
        Vector2 spritesize = new Vector2(SpriteTexture.getWidth(), SpriteTexture.getHeight());
        // Width and height are the scaled texture size cut to whole numbers, so a texture 64 wide
        // at scale 1.5 gives 96. This needs a texture and Scale, which only the four-argument
        // constructor sets.
        Rectangle result = new Rectangle((int)PositionX, (int)PositionY, (int)(spritesize.x * Scale.x), (int)(spritesize.y * Scale.y));

        return result;
    }
}
