/*
 * Processing sketch drawing an unfilled square that spins and pulses about the window center;
 * background is cleared only once, so frames pile up.
 */
import processing.core.PApplet;

public class PAppletTest extends PApplet
{

	public void settings()
	{
		size(300, 300);
		smooth(8);
	}

	public void setup()
	{
		rectMode(CENTER);
		background(255);
		noFill();
	}

	public void draw()
	{
		strokeWeight(.01f);

		float s1 = sin(frameCount*.1f);

		translate(width*.5f, height*.5f);
		rotate(s1*PI);
		scale(sin(frameCount*.01f));

		// Maps s1 from [-1,1] to [-150,150]; for example, s1 = 0.5 gives 75.
		float s2 = map(s1, -1, 1, -150, 150);
		
		rect(s2, s2, s2, s2);

	}

	public static void main(String[] args)
	{

		PApplet.main(PAppletTest.class.getCanonicalName());
	}

}
