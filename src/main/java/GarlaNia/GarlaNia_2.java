/*
 * Runs a one-touch jumping game on libGDX that switches between a menu, a round and a game-over
 * screen. create loads fonts, textures, sounds and saved preferences, then opens the menu. Each
 * render frame calls UpdateAll, clears the controller's one-frame touch flags, and draws.
 * ResetMenu and ResetGame rebuild the object list and snapshot it into tempList. During a round,
 * drawing, collision and update code rely on fixed tempList indices: bricks 0 to 9, floor 10,
 * ninja 11 and Smock objects 12 to 14. On the menu, index 0 holds the menu object. GameOver writes
 * button rectangles into posText while drawing, and UpdateAll reads them to hit-test touches.
 */
package GarlaNia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

import vn.com.ixdefen.GameObject.Brick;
import vn.com.ixdefen.GameObject.MenuObjects;
import vn.com.ixdefen.GameObject.NinjaObject;
import vn.com.ixdefen.GameObject.Smock;
import vn.com.ixdefen.framework.GameHost;
import vn.com.ixdefen.framework.GameObjectBase;
import vn.com.ixdefen.share.IActivityRequestHandler;
import vn.com.ixdefen.share.Leaderboard;

public class GarlaNia_2 extends GameHost {

	/**
	 * _isBegin is true on the menu. isStart becomes true on a round's first tap, which starts
	 * brick movement and hides the floor. _isLive allows collisions and scoring from that tap
	 * until a crash. _gameOver is set once the ninja's PositionY is no longer above 0.
	 */
	private boolean _isBegin, _isLive, _gameOver;
	boolean isStart;
	private CameraController controller;
	/**
	 * This is the base sprite scale, multiplied per axis by rate in create; on a 1080 by 1920
	 * screen rate is about (1.5, 1.501), which gives about (1.125, 1.126).
	 */
	Vector2 Scale = new Vector2(0.75f, 0.75f);
	/**
	 * This is the design resolution: rate divides the real screen size by these values, so every
	 * offset written as N * rate scales from this layout.
	 */
	private float _standardWidth = 720;
	private float _standardHeight = 1279;

	float floorWidth, floorHeight,
	// Ninja size
			ninjaWidth, ninjaHeight,
			// avaiableWIdth, posX from right to left
			avaiableWidth,
			// widthPanel, heightPanel: size of panel
			widthPanel, heightPanel,
			// length of brick
			lengBrick,
			// ninjaWidth when ninja jumps to the left, 0 when to the right
			bonus;
	// position of smoke
	float posX, posY;
	// using Vector to save position take trick and score
	public HashMap<String, Vector2[]> posText;
	// rate on camera real screen and map
	private Vector2 rate;
	// list of objects
	private GameObjectBase[] tempList;
	// list of texture
	private HashMap<String, Texture> textures;
	private HashMap<String, Texture> _medal;
	// use for gameOver
	Texture background, Home, Rank, PlayAgain, Rate, _boxShow;
	// font, renderer, camera
	private BitmapFont _font, _fontGameOver;
	// A BitMap into which we draw.
	SpriteBatch spriteBatch;
	// Shape Render
	private ShapeRenderer shapeRenderer;
	// GameCamera
	private OrthographicCamera camera;
	// Save the best score
	private Preferences prefs;
	// checks if the sound is on
	private boolean soundOn;
	// best score
	private int bestScore;
	// gesture detector
	private GestureDetector gestureDetector;

	/**
	 * The leaderboard may be null, and then Rank does nothing. androidRequest is called with no
	 * null check in the reset methods, in render and in the button actions, so the caller must
	 * supply one.
	 */
	private final Leaderboard androidLeaderBoard;
	private final IActivityRequestHandler androidRequest;

	public GarlaNia_2(IActivityRequestHandler request, Leaderboard leaderBoard) {
		androidLeaderBoard = leaderBoard;
		androidRequest = request;
		// posText is created here rather than in create, so the map exists before any frame is
		// drawn.
		posText = new HashMap<String, Vector2[]>();
	}

	// Initialise the Game
	@Override
	public void create() {
		// Create initial screen size in PC
		camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		spriteBatch = new SpriteBatch();
		shapeRenderer = new ShapeRenderer();
		// Create CameraController and SetInput for this
		controller = new CameraController();
		// Events set flags on the controller between frames; render calls controller.update only
		// after UpdateAll has read them.
		Gdx.input.setInputProcessor(controller);
		// BACK is read by UpdateAll (menu from a round, exit from the menu), so Android must not
		// also close the activity on it.
		Gdx.input.setCatchKey(Keys.BACK, true);
		// init some parameter
		widthPanel = Gdx.graphics.getWidth();
		heightPanel = Gdx.graphics.getHeight();
		// rate is the real screen size divided by the design size; for example, 1080 / 720 = 1.5
		// across.
		rate = new Vector2(widthPanel / _standardWidth, heightPanel / _standardHeight);
		Scale = new Vector2(Scale.x * rate.x, Scale.y * rate.y);
		background = new Texture("Image/backgroud.png");
		// Using TTFFont
		FreeTypeFontGenerator chalkFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/Chalkduster.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 60;
		_font = chalkFontGenerator.generateFont(parameter);
		chalkFontGenerator.dispose();
		FreeTypeFontGenerator boldFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/bold.ttf"));
		_fontGameOver = boldFontGenerator.generateFont(parameter);
		boldFontGenerator.dispose();

		// call content of game
		ContentGame();
		ContentMenu();
		/*
		 * GAMEOVER
		 */

		Home = new Texture("Image/Home.png");
		Rank = new Texture("Image/Rank.png");
		Rate = new Texture("Image/Rate.png");
		PlayAgain = new Texture("Image/Replay.png");
		/*
		 * Saving Data
		 */
		prefs = Gdx.app.getPreferences("KungfuNinja");
		// When the best score was never saved it reads as 0. getBoolean without a default returns
		// false, so sound starts off on a first launch.
		bestScore = prefs.getInteger("best", 0);
		soundOn = prefs.getBoolean("sound");
		// reset and create when we begin launch game
		ResetMenu();

	}

	/**
	 * Fills the map given to MenuObjects, which is kept apart from the inherited Textures map used
	 * in a round; the same image files are loaded again as new Texture instances.
	 */
	private void ContentMenu() {
		textures = new HashMap<String, Texture>();
		textures.put("brick", new Texture("Image/Brick.png"));
		textures.put("background", new Texture("Image/backgroud.png"));
		textures.put("backgroundmenu", new Texture("Image/backgroudmenu.png"));
		textures.put("ninjaStand", new Texture("Image/NinjaStandRight.png"));
		textures.put("ninjaLeft", new Texture("Image/NinjaUp1Left.png"));
		textures.put("ninjaRight", new Texture("Image/NinjaUp1Right.png"));
		// touchLeft, touchRight, smoke, floor
		textures.put("floor", new Texture("Image/missilePad.png"));
		textures.put("smoke", new Texture("Image/Smoke.png"));

		textures.put("touchRight", new Texture("Image/TouchLeft.png"));
		textures.put("touchLeft", new Texture("Image/TouchRight.png"));
		// Sound On, Sound Off
		textures.put("soundOn", new Texture("Image/soundOn.png"));
		textures.put("soundOff", new Texture("Image/soundOff.png"));
	}

	/**
	 * Loads round textures under the keys ResetGame looks up, along with the medal textures and
	 * sounds. It then derives pixel sizes from the textures.
	 */
	private void ContentGame() {
		/*
		 * Ninja........................................................
		 */
		Textures.put("Ninja", new Texture("Image/NinjaStandLeft.png"));

		/*
		 * Brick........................................................
		 */
		for (int i = 0; i < 4; i++) {
			Textures.put("BrickL" + i, new Texture("Image/Brick.png"));
			Textures.put("BrickR" + i, new Texture("Image/Brick.png"));
		}
		/*
		 * Smocks
		 */
		for (int i = 0; i < 3; i++) {
			Textures.put("Smock" + i, new Texture("Image/Smoke.png"));
		}
		Textures.put("BrickTop", new Texture("Image/Ceil.png"));
		Textures.put("BrickBottom", new Texture("Image/Brick.png"));
		/*
		 * Floor........................................................
		 */
		Textures.put("Floor", new Texture("Image/missilePad.png"));
		/*
		 * Ninja state..................................................
		 */
		Textures.put("NinjaUpL", new Texture("Image/NinjaUp1Left.png"));
		Textures.put("NinjaUpR", new Texture("Image/NinjaUp1Right.png"));
		Textures.put("NinjaUpL1", new Texture("Image/NinjaUp2Left.png"));
		Textures.put("NinjaUpR1", new Texture("Image/NinjaUp2Right.png"));
		Textures.put("NinjaDownL", new Texture("Image/NinjaFallLeft.png"));
		Textures.put("NinjaDownR", new Texture("Image/NinjaFallRight.png"));

		// BoxShow highest score (game over
		_boxShow = new Texture("Image/BoxShow.png");

		_medal = new HashMap<String, Texture>();
		// medal for game over
		_medal.put("Copper", new Texture("Image/CopperMedal.png"));
		_medal.put("Silver", new Texture("Image/SilverMedal.png"));
		_medal.put("Gold", new Texture("Image/GoldMedal.png"));
		_medal.put("NoMedal", new Texture("Image/NoMedal.png"));


		/*
		 * Size of image depent on the rate of screen
		 */
		ninjaWidth = Textures.get("NinjaUpL").getWidth() * Scale.x;
		ninjaHeight = Textures.get("NinjaUpL").getHeight() * Scale.y;
		lengBrick = Textures.get("BrickL0").getWidth() * Scale.x;
		floorWidth = Textures.get("Floor").getWidth() * Scale.x;
		floorHeight = Textures.get("Floor").getHeight() * Scale.y;
		// init Sound
		Sounds.put("Crash", Gdx.audio.newSound(Gdx.files.internal("Sound/Crash.mp3")));
		Sounds.put("Jump", Gdx.audio.newSound(Gdx.files.internal("Sound/Jump.mp3")));
		Sounds.put("GetScore", Gdx.audio.newSound(Gdx.files.internal("Sound/GetScore.mp3")));
		Sounds.put("Begin", Gdx.audio.newSound(Gdx.files.internal("Sound/Begin.mp3")));
	}

	// begin game -> menu
	private void ResetMenu() {
		
		// Leaves a single MenuObjects in the list, so tempList[0] is the menu while _isBegin is
		// true; every round flag is cleared so nothing from an ended round carries over.
		androidRequest.showAds(true);
		
		GameObjects.clear();
		_isBegin = true;
		isStart = false;
		_isLive = false;
		_gameOver = false;
		GameObjects.add(new MenuObjects(textures, _font, Scale, shapeRenderer, soundOn));
		tempList = (GameObjects.toArray(new GameObjectBase[0]));

	}

	// run game
	public void ResetGame() {
		
		androidRequest.showAds(false);
		
		if (soundOn) {
			Sounds.get("Begin").play();
			
		}
		// Because isStart starts false, the bricks stand still and the floor is drawn until the
		// first tap.
		GameObjects.clear();
		_isBegin = false;
		isStart = false;
		_isLive = false;
		_gameOver = false;

		// This piece of code creates all of objects

		float rowSpacing = heightPanel / 4;
		// Four rows, a quarter of the screen apart, each get a left and a right brick with a gap
		// of 1.5 ninja widths between them. For example, width 720 and ninjaWidth 100 give 570;
		// temp 0.5 then puts the left brick at 285 - lengBrick and the right brick at 435.
		avaiableWidth = widthPanel - ninjaWidth * 3 / 2;
		for (int i = 0; i < 4; i++) {
			// temp starts in [0, 1). Values above 0.8 drop into (0.6, 0.8), and values in (0.2,
			// 0.8] rise into (0.4, 1.0]. The gap position therefore ends in [0, 0.2] or in (0.4,
			// 1.0].
			float temp = (float) Math.random();
			if (temp > 0.8f)
				temp -= 0.2f;
			else if (temp > 0.2f)
				temp += 0.2f;
			GameObjects.add(new Brick(this, Textures.get("BrickL" + i), new Vector2(avaiableWidth * temp - lengBrick, i
					* rowSpacing - 200 * Scale.y), Scale, rate));
			GameObjects.add(new Brick(this, Textures.get("BrickL" + i), new Vector2(avaiableWidth * temp + ninjaWidth * 3
					/ 2, i * rowSpacing - 200 * Scale.y), Scale, rate));
		}

		// BrickTop and BrickBottom take indices 8 and 9 and are among the ten objects that
		// isCollision tests. Their x scale is rate.x instead of Scale.x.
		GameObjects.add(new Brick(this, Textures.get("BrickTop"), new Vector2(0, 20 * rate.y), new Vector2(1 * rate.x, Scale.y),
				rate));
		GameObjects
				.add(new Brick(
						this,
						Textures.get("BrickBottom"),
						new Vector2(0, heightPanel + Textures.get("BrickBottom").getHeight() * Scale.y - 20 * rate.y),
						new Vector2(1 * rate.x, Scale.y), rate));
		// The floor takes index 10 and is centred horizontally under the ninja's start point.
		GameObjects.add(new Brick(this, Textures.get("Floor"), new Vector2((widthPanel / 2 - floorWidth / 2),
				heightPanel), Scale, rate));
		// The ninja takes index 11, which every cast to NinjaObject relies on. It starts centred,
		// floorHeight below heightPanel.
		GameObjects
				.add(new NinjaObject(
						this,
						new Texture[] { Textures.get("Ninja"), Textures.get("NinjaUpL"), Textures.get("NinjaUpR"), Textures.get("NinjaDownL"), Textures.get("NinjaDownR"), Textures.get("NinjaUpL1"), Textures.get("NinjaUpR1") },
						new Vector2(widthPanel / 2 - ninjaWidth / 2, heightPanel - floorHeight), Scale, rate));
		for (int i = 0; i < 3; i++) {
			// Smock objects at indices 12 to 14 start off-screen at x = -200 * rate.x. Their
			// scales are 0.6, 0.4 and 0.2 of Scale, so the trail shrinks from the first to the
			// third.
			GameObjects.add(new Smock(this, Textures.get("Smock" + i), new Vector2(-200 * rate.x, 0), new Vector2(Scale.x * (0.6f - 0.2f * i), Scale.y
					* (0.6f - 0.2f * i))));
		}

		// The snapshot fixes the indices, and code that reads tempList does not see objects added
		// to GameObjects until the next reset.
		tempList = (GameObjects.toArray(new GameObjectBase[0]));

	}

	/**
	 * During a round this draws every object in list order and then, until game over, the score
	 * centred on screen. On the menu, only the menu object draws, and it receives rate.
	 */
	public void DrawSprites() {
		if (!_isBegin) {
			int limit = tempList.length;
			for (int i = 0; i < limit; i++) {
				// Index 10 is the floor, hidden once the first tap has started the round.
				if (isStart && i == 10)
					continue;
				tempList[i].Draw(spriteBatch);

			}
			if (!_gameOver) {

				// The score's position is the screen centre minus half its measured size
				// multiplied by 2.4 * 28 / 60 = 1.12 and by rate. For example, a measured width of
				// 100 at rate 1 moves the text 56 pixels left.
				_font.getData().setScale(1.4f * rate.x);
				float scoreWidth = new GlyphLayout(_font, Integer.toString(((NinjaObject) tempList[11]).GetScore())).width * 2.4f * 28 / 60;
				float scoreHeight = new GlyphLayout(_font, Integer.toString(((NinjaObject) tempList[11]).GetScore())).height * 2.4f * 28 / 60;

				Vector2 measure = new Vector2(scoreWidth * rate.x, scoreHeight * rate.y);

				_font.draw(spriteBatch, Integer.toString(((NinjaObject) tempList[11]).GetScore()), widthPanel / 2 - measure.x / 2, heightPanel / 2
						+ measure.y / 2);

			}

		} else {
			((MenuObjects) tempList[0]).Draw(spriteBatch, rate);
		}

	}

	/**
	 * Called once per frame before controller.update, so the touch flags it reads are the ones set
	 * by input events since the previous frame.
	 */
	public void UpdateAll() {

		// 1.Press Back

		if (!_isBegin) {
			// Holding Back during a round returns to the menu at once.
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				ResetMenu();
			} else {

				// The round continues while the ninja's PositionY stays above 0. Once it does not,
				// the game-over branch runs every frame.
				if (((NinjaObject) tempList[11]).PositionY > 0) {
					// 1.check collision
					boolean collistion = isCollision();
					// 2.Update Ninja, Smock...
					if (collistion) {
						// A crash clears _isLive, so isCollision returns false from then on, and
						// only this frame passes collision true to the ninja.
						if (soundOn)
							Sounds.get("Crash").play();
						_isLive = false;

					}
					NinjaObject ninjaObject = (NinjaObject) tempList[11];
					// ninjaObject smoke
					if (ninjaObject.updateCount == 1) {
						// On update count 1, the trail point is captured half a ninja height up
						// and, after a left jump, half a ninja width across (bonus / 2). On count
						// 10 the Smock objects shift one step.
						posX = ninjaObject.PositionX + bonus / 2;
						posY = ninjaObject.PositionY + ninjaHeight / 2;
					} else if (ninjaObject.updateCount == 10) {
						Smock smock1 = ((Smock) tempList[12]);
						Smock smock2 = ((Smock) tempList[13]);
						Smock smock3 = ((Smock) tempList[14]);
						// Updating from the last Smock to the first lets each one copy its
						// neighbour's position before that neighbour moves.
						smock3.Update(smock2.PositionX, smock2.PositionY);
						smock2.Update(smock1.PositionX, smock1.PositionY);
						smock1.Update(posX, posY);
					}

					// 2.Update Status Ninja... Begin, Left, Right..
					if (controller.started) {
						// Just run once
						if (!isStart) {
							// The first tap of a round starts it: bricks begin moving, the floor
							// is hidden, and collisions and scoring count.
							isStart = true;
							_isLive = true;
						}
						if (soundOn)
							Sounds.get("Jump").play();
						// A touch in the left half jumps left (-1) and any other touch jumps right
						// (1). At width 720, x 359 goes left and x 360 goes right.
						if (controller.touchX < (widthPanel / 2)) {
							bonus = ninjaWidth;
							ninjaObject.Update(collistion, -1, true);
						} else {
							bonus = 0;
							ninjaObject.Update(collistion, 1, true);
						}

					} else if (controller.start) {
						// While the touch is still held after its first frame, the ninja gets
						// direction 0 with the pressed flag; with no touch it gets false.
						ninjaObject.Update(collistion, 0, true);
					} else
						ninjaObject.Update(collistion, 0, false);
					// 3.Update Brick
					if (isStart) {
						// Bricks move only after the first tap. A row's pair sits at indices 2i
						// and 2i + 1, and each brick gets the same width values that placed it in
						// ResetGame.
						for (int i = 0; i < 4; i++) {
							((Brick) tempList[i * 2]).Update(avaiableWidth, lengBrick, ninjaWidth);
							((Brick) tempList[i * 2 + 1]).Update(avaiableWidth, lengBrick, ninjaWidth);

						}

					}

				} else {
					// The first game-over frame only records the state and saves a new best.
					// Buttons respond from the next frame, after GameOver has filled posText.
					if (!_gameOver) {
						_gameOver = true;
						NinjaObject ninja = (NinjaObject) tempList[11];
						if (ninja.GetScore() > bestScore) {
							bestScore = ninja.GetScore();
							// flush writes the new best to storage right away.
							prefs.putInteger("best", bestScore);
							prefs.flush();
						}
					} else {
						// 2.when gameOver touch detect ok[continue - out to
						// Menu]
						if (controller.stop) {

							// touchX and touchY hold the last touch-down point, with Y flipped so it
							// counts from the bottom. Each button rectangle is stored as
							// posText[key] = {origin, size}, and a touch is a hit only if it falls
							// strictly inside.
							// posText is filled by GameOver during render. On the first frame
							// after _gameOver is set, these keys are not there yet, so these
							// lookups assume GameOver has already drawn at least once.
							float offsetX = controller.touchX - posText.get("Home")[0].x;
							float offsetY = controller.touchY - posText.get("Home")[0].y;
							if (offsetX > 0 && offsetX < posText.get("Home")[1].x && offsetY > 0 && offsetY < posText.get("Home")[1].y) {
								ResetMenu();
							}
							offsetX = controller.touchX - posText.get("PlayAgain")[0].x;
							offsetY = controller.touchY - posText.get("PlayAgain")[0].y;
							if (offsetX > 0 && offsetX < posText.get("PlayAgain")[1].x && offsetY > 0 && offsetY < posText.get("PlayAgain")[1].y) {
								ResetGame();
							}
							offsetX = controller.touchX - posText.get("Share")[0].x;
							offsetY = controller.touchY - posText.get("Share")[0].y;
							if (offsetX > 0 && offsetX < posText.get("Share")[1].x && offsetY > 0 && offsetY < posText.get("Share")[1].y) {
								ShareStatus();
							}
							offsetX = controller.touchX - posText.get("Rate")[0].x;
							offsetY = controller.touchY - posText.get("Rate")[0].y;
							if (offsetX > 0 && offsetX < posText.get("Rate")[1].x && offsetY > 0 && offsetY < posText.get("Rate")[1].y) {
								Rate();
							}
							offsetX = controller.touchX - posText.get("Rank")[0].x;
							offsetY = controller.touchY - posText.get("Rank")[0].y;
							if (offsetX > 0 && offsetX < posText.get("Rank")[1].x && offsetY > 0 && offsetY < posText.get("Rank")[1].y) {
								Rank();
							}

						}

					}
				}

			}
		} else {
			// Only a new press exits, so a Back still held from the round that it ended does not.
			if (Gdx.input.isKeyJustPressed(Keys.BACK)) {
				Gdx.app.exit();
			}
			((MenuObjects) tempList[0]).Update();
			// On touch-up, a hit on the start area makes IsStart return false, which leaves the
			// menu and starts a round. Otherwise the same point is tested against the sound
			// toggle, and the new value is saved at once.
			if (controller.stop) {
				Vector2 position = new Vector2(controller.touchX, controller.touchY);
				_isBegin = ((MenuObjects) tempList[0]).IsStart(position);
				if (!_isBegin)
					ResetGame();
				else {
					if (((MenuObjects) tempList[0]).changeSound(position)) {
						soundOn = !soundOn;
						prefs.putBoolean("sound", soundOn);
						prefs.flush();

					}

				}

			}

		}
	}

	// GameOver
	private void GameOver() {

		// Called from render while the batch is open. It ends the batch to fill rounded panels
		// with the ShapeRenderer, then reopens it for text and icons and leaves it open for render
		// to end. Every call rewrites posText with the panel rectangles, measured from the
		// bottom-left like touchY.
		Vector2 scalePanel = rate;
		// Draw Game Over

		spriteBatch.end();

		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

		// The score panel is as wide as "Game Over" measured at scale 5/3 * rate.x and 300 *
		// rate.y tall. Its bottom sits 330 * rate.y below four fifths of the screen height.
		_fontGameOver.getData().setScale(5f / 3 * scalePanel.x);
		float x = (Gdx.graphics.getWidth() - new GlyphLayout(_fontGameOver, "Game Over").width) / 2;
		float y = Gdx.graphics.getHeight() * 4 / 5 - 300 * scalePanel.y - 30 * scalePanel.y, width = new GlyphLayout(_fontGameOver, "Game Over").width, height = 300 * scalePanel.y;
		shapeRenderer.setColor(Color.WHITE);
		createRectangle(shapeRenderer, x, y, width, height);
		posText.put("Score", new Vector2[] { new Vector2(x, y), new Vector2(width, height) });

		_fontGameOver.getData().setScale(25f / 30 * scalePanel.x);
		shapeRenderer.setColor(Color.RED);
		// The Share button is padded by 30 * rate.x on each side of its text and sits below the
		// score panel.
		x = (Gdx.graphics.getWidth() - new GlyphLayout(_fontGameOver, "Share").width) / 2 - 60 * scalePanel.x / 2;
		y = y - new GlyphLayout(_font, "Share").height + 30 * scalePanel.y - 120 * scalePanel.y;
		width = new GlyphLayout(_fontGameOver, "Share").width + 60 * scalePanel.x;
		height = new GlyphLayout(_fontGameOver, "Share").height + 60 * scalePanel.y;
		posText.put("Share", new Vector2[] { new Vector2(x, y), new Vector2(width, height) });
		createRectangle(shapeRenderer, x, y, width, height);
		// Icon buttons are square with side (screen width / 4 - 40 * rate.x) * 0.75; at width 720
		// and rate 1 that is (180 - 40) * 0.75 = 105.
		y = y - Gdx.graphics.getWidth() / 4 - 40 * scalePanel.y * 2;
		width = (Gdx.graphics.getWidth() / 4 - 40 * scalePanel.x) * 0.75f;
		height = (Gdx.graphics.getWidth() / 4 - 40 * scalePanel.x) * 0.75f;
		// Four buttons of the same width with three 50-pixel gaps (150 in total) are centred
		// horizontally. Each following button is moved right by width + 50.
		x = (Gdx.graphics.getWidth() - 4 * width - 150) / 2;
		shapeRenderer.setColor(Color.GRAY);
		// At width 720 this puts Home at 75, Rank at 230, Rate at 385 and PlayAgain at 540, which
		// ends 75 pixels from the right edge.
		posText.put("Home", new Vector2[] { new Vector2(x, y), new Vector2(width, height) });
		createRectangle(shapeRenderer, x, y, width, height);
		x += width + 50;
		posText.put("Rank", new Vector2[] { new Vector2(x, y), new Vector2(width, height) });
		createRectangle(shapeRenderer, x, y, width, height);
		x += width + 50;
		posText.put("Rate", new Vector2[] { new Vector2(x, y), new Vector2(width, height) });
		createRectangle(shapeRenderer, x, y, width, height);
		x += width + 50;
		posText.put("PlayAgain", new Vector2[] { new Vector2(x, y), new Vector2(width, height) });
		createRectangle(shapeRenderer, x, y, width, height);

		shapeRenderer.end();

		spriteBatch.begin();

		// draw box status, score, best score
		_fontGameOver.setColor(Color.WHITE);
		_fontGameOver.getData().setScale(25f / 20 * scalePanel.x);
		_fontGameOver.draw(spriteBatch, "Game Over", (Gdx.graphics.getWidth() - new GlyphLayout(_fontGameOver, "Game Over").width) / 2,
				Gdx.graphics.getHeight() * 4 / 5 + 80 * scalePanel.y);
		// Each icon is inset by 10 * rate.x and shrunk by 20 * rate.x, so a 105-pixel button at
		// rate 1 shows an 85-pixel icon.
		x = (Gdx.graphics.getWidth() - 4 * width - 150) / 2 + 10 * scalePanel.x;
		y += 10 * scalePanel.x;
		spriteBatch.setColor(Color.WHITE);
		spriteBatch.draw(new TextureRegion(Home), x, y, 0, 0, width - 20 * scalePanel.x, height - 20 * scalePanel.x, 1, 1, 0);
		x += width + 50;
		spriteBatch.draw(new TextureRegion(Rank), x, y, 0, 0, width - 20 * scalePanel.x, height - 20 * scalePanel.x, 1, 1, 0);
		x += width + 50;
		spriteBatch.draw(new TextureRegion(Rate), x, y, 0, 0, width - 20 * scalePanel.x, height - 20 * scalePanel.x, 1, 1, 0);
		x += width + 50;
		spriteBatch.draw(new TextureRegion(PlayAgain), x, y, 0, 0, width - 20 * scalePanel.x, height - 20 * scalePanel.x, 1, 1, 0);

		spriteBatch.setColor(Color.DARK_GRAY);

		// Score and best are centred in the score panel. The first line starts 30 * rate.y below
		// the panel top, and each later line steps down by the previous text height plus 20 *
		// rate.y.
		int Score = ((NinjaObject) tempList[11]).GetScore();

		_fontGameOver.setColor(Color.BLACK);
		Vector2[] scoreBox = posText.get("Score");
		y = scoreBox[0].y + scoreBox[1].y - 30 * scalePanel.y;
		x = scoreBox[0].x;
		_fontGameOver.getData().setScale(25f / 40 * scalePanel.y);
		width = new GlyphLayout(_fontGameOver, "SCORE").width;
		height = new GlyphLayout(_fontGameOver, "SCORE").height;
		_fontGameOver.draw(spriteBatch, "SCORE", (scoreBox[1].x - width) / 2 + x, y);
		y = y - height - 20 * scalePanel.y;
		_fontGameOver.getData().setScale(25f / 20 * scalePanel.y);
		width = new GlyphLayout(_fontGameOver, "" + Score).width;
		height = (new GlyphLayout(_font, "" + Score)).height;
		_fontGameOver.draw(spriteBatch, "" + Score, (scoreBox[1].x - width) / 2 + x, y);
		y = y - height - 20 * scalePanel.y;
		_fontGameOver.getData().setScale(25f / 40 * scalePanel.y);
		width = new GlyphLayout(_fontGameOver, "BEST").width;
		height = new GlyphLayout(_fontGameOver, "BEST").height;
		_fontGameOver.draw(spriteBatch, "BEST", (scoreBox[1].x - width) / 2 + x, y);
		y = y - height - 20 * scalePanel.y;
		_fontGameOver.getData().setScale(25f / 20 * scalePanel.y);
		width = new GlyphLayout(_fontGameOver, bestScore + "").width;
		_fontGameOver.draw(spriteBatch, bestScore + "", (scoreBox[1].x - width) / 2 + x, y);
		// Draw share

		Vector2[] shareBox = posText.get("Share");

		_fontGameOver.getData().setScale(25f / 30 * scalePanel.x);
		_fontGameOver.setColor(Color.WHITE);
		// The Share text starts 30 * rate.x inside the button's left edge, which matches the
		// padding used to size the button.
		_fontGameOver.draw(spriteBatch, "Share", shareBox[0].x + 30 * scalePanel.x, shareBox[0].y - 30 * scalePanel.y + shareBox[1].y);
	}

	/**
	 * Fills a rounded rectangle from two overlapping rectangles, one inset horizontally and one
	 * vertically, plus a circle at each corner. The radius is a twentieth of the width, so a
	 * 105-pixel button gets 5.25. The renderer must already be begun in Filled mode.
	 */
	private void createRectangle(ShapeRenderer shapeRenderer, float x, float y, float width, float height) {
		float radius = width / 20;
		shapeRenderer.rect(x + radius, y, width - 2 * radius, height);
		shapeRenderer.rect(x, y + radius, width, height - 2 * radius);
		shapeRenderer.circle(x + radius, y + radius, radius);
		shapeRenderer.circle(x + width - radius, y + radius, radius);
		shapeRenderer.circle(x + radius, y + height - radius, radius);
		shapeRenderer.circle(x + width - radius, y + height - radius, radius);
	}

	/**
	 * Tests the ninja against indices 0 to 9 only while _isLive, and awards points along the way.
	 * It returns at the first overlap larger than 30 * rate.x by 20 * rate.y, so smaller grazes
	 * are ignored and bricks after the hit go unscored that frame.
	 */
	private boolean isCollision() {
		if (_isLive) {
			NinjaObject ninja = (NinjaObject) tempList[11];
			Rectangle ninjaRect = ninja.getSourceRect();
			// check for only 10 first objects[Brick]
			for (int i = 0; i < 10; i++) {
				Brick brick = (Brick) tempList[i];
				// A fresh rectangle on each pass stays zero-sized when there is no overlap, so the
				// size test fails.
				Rectangle output = new Rectangle();
				Intersector.intersectRectangles(brick.getSourceRect(), ninjaRect, output);
				if (output.getWidth() > 30 * rate.x && output.getHeight() > 20 * rate.y)
					return true;
				else {
					// Only even indices below 8, the left brick of each row, can score, so each
					// row counts once. A brick scores when its prePos exceeds the ninja's prevPos
					// while its PositionY is below the ninja's.
					if (i < 8 && i % 2 == 0 && brick.prePos > ninja.prevPos && brick.PositionY < ninja.PositionY) {
						if (soundOn)
							Sounds.get("GetScore").play();
						ninja.updateScore();
					}
				}
			}
		}
		return false;
	}

	// Render
	@Override
	public void render() {


		// Update the Script, PhysicHandler...
		Update();
		// Clear The Screen with RED color
		controller.update();
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// DrawSprites and GameOver draw into this one batch; GameOver ends and reopens it
		// internally.
		spriteBatch.begin();// Store all the drawings to draw at
		spriteBatch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		DrawSprites();
		if (_gameOver) {
			// Ads are requested on every frame while the game-over screen is shown.
			androidRequest.showAds(true);
			// The batch keeps this colour across end and begin, so the next frame's background and
			// objects are drawn tinted. The else branch restores white on frames outside game
			// over.
			spriteBatch.setColor(Color.DARK_GRAY);
			GameOver();
		}

		else
			spriteBatch.setColor(Color.WHITE);
		spriteBatch.end();
	}

	public void Update() {
		UpdateAll();
	}

	private void ShareStatus() {
		// The share request is sent with a null argument.
		androidRequest.shareFace(null);
	}

	private void Rank() {
		// When signed in, this submits the saved best score and opens the leaderboard. Otherwise
		// it only asks to sign in, so a later tap on Rank is needed to submit.
		if (androidLeaderBoard != null) {
			if (androidLeaderBoard.getSignedInGPGS()) {
				androidLeaderBoard.submitScoreGPGS(bestScore);
				androidLeaderBoard.getLeaderboardGPGS();
			}
			else androidLeaderBoard.loginGPGS();
		}
	}

	private void Rate() {
		androidRequest.rateApp();
	}

	/**
	 * Turns touch events into flags that UpdateAll polls: start while a touch is down, started
	 * only on the frame a press begins, and stop on the frame of a release. touchX and touchY keep
	 * the last press point, with Y counted from the bottom.
	 */
	class CameraController implements InputProcessor {
		public float touchX, touchY;
		public boolean start = false, stop = false, started = false;

		public CameraController() {
		}

		/**
		 * Clears the one-frame flags. After a touch-up, start, stop and started are reset. While a
		 * touch is held, started is reset, so a jump fires only on the first frame of a press.
		 */
		public void update() {
			if (stop) {
				stop = false;
				start = false;
				started = false;
			}
			else if (start) started = false;
		}

		@Override
		public boolean keyDown(int keycode) {
			// Key presses are reported as handled; UpdateAll still reads Back by polling.
			return true;
		}

		@Override
		public boolean keyUp(int keycode) {
			return false;
		}

		@Override
		public boolean keyTyped(char character) {
			return false;
		}

		@Override
		public boolean touchDown(int screenX, int screenY, int pointer, int button) {
			// started is set only when no touch is already down, so a second finger during a hold
			// does not jump again, though it still moves touchX and touchY.
			if (!start) started = true;
			start = true;
			touchX = screenX;
			touchY = Gdx.graphics.getHeight() - screenY;
			return false;

		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			// A release of any pointer sets stop, which clears all three flags at the next update
			// even if another finger is still down.
			stop = true;

			return false;
		}

		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			return false;
		}

		@Override
		public boolean mouseMoved(int screenX, int screenY) {
			return false;
		}

		@Override
		public boolean scrolled(float amountX, float amountY) {
			return false;
		}

	}

}
