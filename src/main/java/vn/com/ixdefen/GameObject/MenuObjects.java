/*
 * Draws the animated start menu and hit-tests touches against its Play and sound buttons. Update
 * only advances a frame counter, and Draw uses that counter to pick one of five animation stages.
 * As Draw lays out the Play text and the sound icon, it stores each one's scaled origin and size
 * in _command. IsStart and changeSound read those stored boxes, so Draw must run at least once
 * before either is called, and the boxes follow the last scalePanel passed to Draw. changeSound
 * flips soundOn and the icon texture that the next Draw uses.
 */
package vn.com.ixdefen.GameObject;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

import vn.com.ixdefen.framework.GameObjectBase;

public class MenuObjects extends GameObjectBase {
	private boolean _isReady;
	private Vector2 _scale;
	private HashMap<String, Texture> _textures;
	private BitmapFont _font;
	/**
	 * Maps a button name to {origin, size} in screen pixels. "play" starts as null and "sound" is
	 * absent until Draw fills them, so a hit test before the first Draw throws
	 * NullPointerException.
	 */
	private HashMap<String, Vector2[]> _command;
	/**
	 * Frame counter that Update advances and Draw resets; its range selects the animation stage.
	 */
	private int _noUpdate;
	private ShapeRenderer shapeRender;
	/**
	 * Icon drawn for the sound button; the constructor and changeSound keep it in step with
	 * soundOn.
	 */
	private Texture sound;
	private boolean soundOn;

	public MenuObjects(HashMap<String, Texture> textures, BitmapFont font,
			Vector2 scale, ShapeRenderer shapeRenderer, boolean soundOn) {
		shapeRender = shapeRenderer;
		_scale = scale;
		_textures = textures;
		_font = font;
		_command = new HashMap<String, Vector2[]>();
		_command.put("play", null);
		_noUpdate = 0;
		this.soundOn = soundOn;
		// Picks the starting icon from the flag, so the first Draw shows the current setting.
		if (soundOn)
			sound = _textures.get("soundOn");
		else
			sound = _textures.get("soundOff");
	}

	/**
	 * Only counts calls; Draw turns the count into an animation stage and wraps it.
	 */
	@Override
	public void Update() {
		_noUpdate++;
	}

	public void Draw(SpriteBatch spriteBatch, Vector2 scalePanel) {
		spriteBatch.draw(_textures.get("backgroundmenu"), 0, 0, Gdx.graphics
				.getWidth(), Gdx.graphics.getHeight());

		// Every coordinate below is a design value multiplied by scalePanel, the screen's rate, so
		// the layout scales with the screen.

		// Doc dong chu
		_font.getData().setScale(1.4f * 0.80f * scalePanel.x);
		_font.setColor(Color.WHITE);
		// Centres the title: with a screen width of 720 and a text width of 300, x is 360 - 150 =
		// 210.
		_font.draw(spriteBatch, "Kungfu Ninja", Gdx.graphics.getWidth() / 2
				- new GlyphLayout(_font, "Kungfu Ninja").width / 2,
				Gdx.graphics.getHeight() - 150 * scalePanel.y);
		// Gach
		spriteBatch.draw(new TextureRegion(_textures.get("brick")), -350
				* scalePanel.x, Gdx.graphics.getHeight() - 350 * scalePanel.y,
				0, 0, _textures.get("brick").getWidth(), _textures
						.get("brick").getHeight(), 0.75f * scalePanel.x,
				0.75f * scalePanel.y, 0);
		spriteBatch.draw(new TextureRegion(_textures.get("brick")), 450
				* scalePanel.x, Gdx.graphics.getHeight() - 350 * scalePanel.y,
				0, 0, _textures.get("brick").getWidth(), _textures
						.get("brick").getHeight(), 0.75f * scalePanel.x,
				0.75f * scalePanel.y, 0);

		spriteBatch.draw(new TextureRegion(_textures.get("brick")), -200
				* scalePanel.x, Gdx.graphics.getHeight() - 650 * scalePanel.y,
				0, 0, _textures.get("brick").getWidth(), _textures
						.get("brick").getHeight(), 0.75f * scalePanel.x,
				0.75f * scalePanel.y, 0);
		spriteBatch.draw(new TextureRegion(_textures.get("brick")), 600
				* scalePanel.x, Gdx.graphics.getHeight() - 650 * scalePanel.y,
				0, 0, _textures.get("brick").getWidth(), _textures
						.get("brick").getHeight(), 0.75f * scalePanel.x,
				0.75f * scalePanel.y, 0);

		// Am thanh
		spriteBatch.draw(new TextureRegion(sound), Gdx.graphics.getWidth()
				- 450 * scalePanel.x - new GlyphLayout(_font, "Play").width,
				Gdx.graphics.getHeight() - 1050 * scalePanel.y
						- sound.getHeight() * 0.5f * scalePanel.y / 2
						- new GlyphLayout(_font, "Play").height / 2, 0, 0, sound
						.getWidth(), sound.getHeight(), 0.5f * scalePanel.x,
				0.5f * scalePanel.y, 0);
		// The stored box uses the soundOn texture's size whatever icon is shown, scaled by 0.5
		// times scalePanel like the drawn icon, and its origin is the icon's draw position.
		_command.put("sound", new Vector2[] {
				new Vector2(Gdx.graphics.getWidth() - 450 * scalePanel.x
						- new GlyphLayout(_font, "Play").width, Gdx.graphics
						.getHeight()
						- 1050
						* scalePanel.y
						- _textures.get("soundOn").getHeight()
						* 0.5f
						* scalePanel.y
						/ 2
						- new GlyphLayout(_font, "Play").height / 2),
				new Vector2(0.5f * scalePanel.x * _textures.get("soundOn").getWidth(),
						_textures.get("soundOn").getHeight() * 0.5f * scalePanel.y) });

		// Noi choi
		_font.draw(spriteBatch, "Play", 450 * scalePanel.x,
				Gdx.graphics.getHeight() - 1050 * scalePanel.y);
		// The origin is the text's draw point, and the size is the Play layout at the current font
		// scale of 1.12 times scalePanel.x (1.4 times 0.80).
		_command.put("play",
				new Vector2[] {
						new Vector2(450 * scalePanel.x, Gdx.graphics
								.getHeight()
								- 1050 * scalePanel.y),
						new Vector2(new GlyphLayout(_font, "Play").width, new GlyphLayout(_font,
								"Play").height) });

		// San
		spriteBatch.draw(new TextureRegion(_textures.get("floor")), 260
				* scalePanel.x, Gdx.graphics.getHeight() - 950 * scalePanel.y,
				0, 0, _textures.get("floor").getWidth(), _textures.get("floor")
						.getHeight(), 0.75f * scalePanel.x, 0.75f
						* scalePanel.y, 0);

		// The smaller scale of 0.56 times scalePanel.x stays set after Draw returns, so the title
		// step at the top of Draw must reset it before Play is measured again.
		_font.getData().setScale(0.80f * 0.7f * scalePanel.x);
		_font.draw(spriteBatch, "Acme Games", 250 * scalePanel.x,
				Gdx.graphics.getHeight() - 20 * scalePanel.y);
		// Stages by count: 0–29 the ninja standing, 30–59 the left touch hint, 60–89 the ninja on
		// the right with three shrinking smoke puffs, 90–119 the same plus the right touch hint,
		// and 120–148 the ninja on the left with its smoke trail. At 149 no stage is drawn and the
		// count becomes -1, so the next Update restarts it at 0.
		if (_noUpdate < 30) {
			// The y works out to the floor's top edge: the floor's bottom is at H - 950·sy and its
			// height is 0.75·floorHeight·sy, so the ninja stands on the floor.
			spriteBatch.draw(new TextureRegion(_textures.get("ninjaStand")),
					310 * scalePanel.x, Gdx.graphics.getHeight()
							- (950 - _textures.get("floor").getHeight() * 0.75f)
							* scalePanel.y, 0, 0, _textures.get("ninjaStand")
							.getWidth(), _textures.get("ninjaStand")
							.getHeight(), 0.75f * scalePanel.x, 0.75f
							* scalePanel.y, 0);
			_isReady = true;

		} else if (_noUpdate < 60) {
			spriteBatch.draw(new TextureRegion(_textures.get("touchLeft")),
					Gdx.graphics.getWidth() - 550 * scalePanel.x, 750
							* scalePanel.y, 0, 0, _textures.get("touchLeft")
							.getWidth(), _textures.get("touchLeft")
							.getHeight(), 0.75f * scalePanel.x, 0.75f
							* scalePanel.y, 0);
		} else if (_noUpdate < 90) {
			// Ninja chem
			spriteBatch.draw(new TextureRegion(_textures.get("ninjaRight")),
					450 * scalePanel.x, Gdx.graphics.getHeight() - 600
							* scalePanel.y, 0, 0, _textures.get("ninjaRight")
							.getWidth(), _textures.get("ninjaRight")
							.getHeight(), 0.75f * scalePanel.x, 0.75f
							* scalePanel.y, 0);

			// Khoi
			// x: 440 y: 650
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					440 * scalePanel.x,
					Gdx.graphics.getHeight() - 650 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.60f * scalePanel.x,
					0.60f * scalePanel.y, 0);

			// x: 420 y: 700
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					420 * scalePanel.x,
					Gdx.graphics.getHeight() - 700 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.75f * 0.6f * scalePanel.x,
					0.75f * 0.6f * scalePanel.y, 0);

			// x: 400 y: 750
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					400 * scalePanel.x,
					Gdx.graphics.getHeight() - 750 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.3f * scalePanel.x,
					0.3f * scalePanel.y, 0);
		} else if (_noUpdate < 120) {
			// Ninja chem
			spriteBatch.draw(new TextureRegion(_textures.get("ninjaRight")),
					450 * scalePanel.x, Gdx.graphics.getHeight() - 600
							* scalePanel.y, 0, 0, _textures.get("ninjaRight")
							.getWidth(), _textures.get("ninjaRight")
							.getHeight(), 0.75f * scalePanel.x, 0.75f
							* scalePanel.y, 0);

			// Khoi
			// x: 440 y: 650
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					440 * scalePanel.x,
					Gdx.graphics.getHeight() - 650 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.60f * scalePanel.x,
					0.60f * scalePanel.y, 0);

			// x: 420 y: 700
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					420 * scalePanel.x,
					Gdx.graphics.getHeight() - 700 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.75f * 0.6f * scalePanel.x,
					0.75f * 0.6f * scalePanel.y, 0);

			// x: 400 y: 750
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					400 * scalePanel.x,
					Gdx.graphics.getHeight() - 750 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.3f * scalePanel.x,
					0.3f * scalePanel.y, 0);
			// Hinh cham
			spriteBatch.draw(new TextureRegion(_textures.get("touchRight")),
					150 * scalePanel.x, 750 * scalePanel.y, 0, 0,
					_textures.get("touchRight").getWidth(), _textures.get(
							"touchRight").getHeight(), 0.75f * scalePanel.x,
					0.75f * scalePanel.y, 0);
		} else if (_noUpdate < 149) {
			// Ninja chem
			spriteBatch.draw(new TextureRegion(_textures.get("ninjaLeft")),
					350 * scalePanel.x, Gdx.graphics.getHeight() - 400
							* scalePanel.y, 0, 0, _textures.get("ninjaLeft")
							.getWidth(), _textures.get("ninjaLeft").getHeight(),
					0.75f * scalePanel.x, 0.75f * scalePanel.y, 0);

			// Khoi
			// x: 420 y: 450
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					420 * scalePanel.x,
					Gdx.graphics.getHeight() - 450 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.60f * scalePanel.x,
					0.60f * scalePanel.y, 0);

			// x: 440 y: 500
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					440 * scalePanel.x,
					Gdx.graphics.getHeight() - 500 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.75f * 0.6f * scalePanel.x,
					0.75f * 0.6f * scalePanel.y, 0);

			// x: 460 y: 550
			spriteBatch.draw(new TextureRegion(_textures.get("smoke")),
					460 * scalePanel.x,
					Gdx.graphics.getHeight() - 550 * scalePanel.y, 0, 0,
					_textures.get("smoke").getWidth(), _textures
							.get("smoke").getHeight(), 0.3f * scalePanel.x,
					0.3f * scalePanel.y, 0);
		} else
			_noUpdate = -1;
	}

	/**
	 * Returns false when the touch lies inside the Play box and true otherwise. The box runs right
	 * from the stored x and toward smaller y from the stored y, so y is measured as stored minus
	 * touch. For example, with origin (450, 800) and size (120, 40), a touch at (500, 780) gives
	 * distances 50 and 20 and returns false. A point exactly on an edge counts as outside.
	 */
	public boolean IsStart(Vector2 position) {
		float distinceX = position.x - _command.get("play")[0].x;
		float distinceY = _command.get("play")[0].y - position.y;
		if (distinceX > 0 && distinceX < _command.get("play")[1].x
				&& distinceY > 0 && distinceY < _command.get("play")[1].y)
			return false;
		return true;
	}

	/**
	 * Unlike IsStart, the sound box extends toward larger y from its stored origin. A hit toggles
	 * soundOn and the icon and returns true; a miss changes nothing and returns false.
	 */
	public boolean changeSound(Vector2 position) {
		float distinceX = position.x - _command.get("sound")[0].x;
		float distinceY = position.y - _command.get("sound")[0].y;
		if (distinceX > 0 && distinceX < _command.get("sound")[1].x
				&& distinceY > 0 && distinceY < _command.get("sound")[1].y) {
			if (soundOn) {
				soundOn = false;
				sound = _textures.get("soundOff");
			} else {
				soundOn = true;
				sound = _textures.get("soundOn");
			}
			return true;
		}
		return false;
	}

	/**
	 * Fills a rounded rectangle from two overlapping rectangles, one inset horizontally and one
	 * vertically by the corner radius w/20, plus a circle at each corner. For w 200 the radius is
	 * 10. The calls must come between the renderer's begin and end.
	 */
	private void createRectangle(ShapeRenderer shapeRenderer, float x, float y,
			float w, float h) {

		float radius = w / 20f;
		shapeRenderer.rect(x + radius, y, w - 2 * radius, h);
		shapeRenderer.rect(x, y + radius, w, h - 2 * radius);

		shapeRenderer.circle(x + radius, y + radius, radius);
		shapeRenderer.circle(x + w - radius, y + radius, radius);
		shapeRenderer.circle(x + radius, y + h - radius, radius);
		shapeRenderer.circle(x + w - radius, y + h - radius, radius);

	}
}
