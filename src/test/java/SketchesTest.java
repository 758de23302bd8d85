/*
 * Runs Processing sketches and checks copies of the pixels of chosen frames. run registers this
 * object's draw with the sketch, which calls it after each frame; draw copies requested frames and
 * opens the latch at the last one. run waits on that latch, then disposes the sketch. The latch
 * opens only once, so a second run on one instance would not wait.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import processing.core.PApplet;
import processing.core.PImage;

public class SketchesTest
{
	private PApplet sketch;
	private int[] frames;
	private int[][] screens;
	private final CountDownLatch done = new CountDownLatch(1);

	/** Called by the sketch after each draw(): keeps the screen of the frames asked for. */
	public void draw()
	{
		for (int i = 0; i < frames.length; i++)
		{
			if (sketch.frameCount == frames[i])
			{
				sketch.loadPixels();
				// The copy keeps this frame's pixels unchanged by later frames.
				screens[i] = sketch.pixels.clone();
			}
		}
		// Frames must ascend: with 120, 30 the latch opens at 30 and screens[0] stays null.
		if (sketch.frameCount == frames[frames.length - 1])
		{
			done.countDown();
		}
	}

	/** Starts the real sketch, returns its screens after the given frames and stops it. */
	private int[][] run(PApplet sketch, int... frames) throws InterruptedException
	{
		this.sketch = sketch;
		this.frames = frames;
		screens = new int[frames.length][];
		sketch.registerMethod("draw", this);
		PApplet.runSketch(new String[] { sketch.getClass().getName() }, sketch);
		assertTrue("sketch did not draw", done.await(30, TimeUnit.SECONDS));
		sketch.dispose();
		return screens;
	}

	@Test
	public void pappletTestAccumulatesSquaresOnWhite() throws InterruptedException
	{
		int[][] screens = run(new PAppletTest(), 30, 120);
		assertEquals(300 * 300, screens[0].length);
		int earlier = 0;
		int later = 0;
		for (int i = 0; i < screens[0].length; i++)
		{
			boolean drawnEarlier = screens[0][i] != 0xFFFFFFFF;
			boolean drawnLater = screens[1][i] != 0xFFFFFFFF;
			// A pixel drawn by frame 30 must stay non-white at 120, so the background is never
			// cleared between frames.
			assertTrue("pixel " + i + " drawn at frame 30 is cleared by frame 120", drawnLater || !drawnEarlier);
			earlier += drawnEarlier ? 1 : 0;
			later += drawnLater ? 1 : 0;
		}
		assertTrue("nothing drawn: " + earlier, earlier > 0);
		assertTrue("no white left: " + later, later < screens[1].length);
		assertTrue("squares do not accumulate: " + earlier + ", " + later, later > earlier);
	}

	@Test
	public void textureTestShowsTheTextureOneToOne() throws InterruptedException
	{
		TextureTest textureTest = new TextureTest();
		int[] screen = run(textureTest, 3)[0];
		assertEquals(1280 * 720, screen.length);
		double same = redCorrelation(screen, textureTest.texture, 0);
		double shifted = redCorrelation(screen, textureTest.texture, 5);
		assertTrue("screen does not follow the texture: " + same, same > 0.5);
		// Correlation above 0.5 unshifted but near zero at 5 pixels means each screen pixel shows
		// its own texel.
		assertTrue("screen follows texels 5 pixels away: " + shifted, Math.abs(shifted) < 0.2);
	}

	/** Correlation of the red channel of the screen with that of the texels shift pixels to the right. */
	private static double redCorrelation(int[] screen, PImage texture, int shift)
	{
		double n = 0, sx = 0, sy = 0, sxx = 0, syy = 0, sxy = 0;
		for (int y = 0; y < 720; y++)
		{
			for (int x = 0; x < 1280; x++)
			{
				int a = screen[y * 1280 + x] >> 16 & 0xFF;
				// The texture must be at least 1280 + shift wide and 720 tall, or reads wrap into
				// the next row or overrun the array.
				int b = texture.pixels[y * texture.width + x + shift] >> 16 & 0xFF;
				n++;
				sx += a;
				sy += b;
				sxx += a * a;
				syy += b * b;
				sxy += a * b;
			}
		}
		// Pearson correlation from the running sums; if either channel is constant, this is 0/0,
		// giving NaN, which fails every comparison.
		return (n * sxy - sx * sy) / Math.sqrt((n * sxx - sx * sx) * (n * syy - sy * sy));
	}
}
