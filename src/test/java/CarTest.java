/*
 * Checks Car and SuperCar through their toString text and, by capturing System.out, the lines
 * printed by Car.doSomethingElse and SuperCar.doSomethingSuper.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CarTest
{
	@Test
	public void noArgumentCarsHaveThreeWheels()
	{
		assertEquals("{Car numWheels = 3, color = 0, brand = BMW}", new Car().toString());
		assertEquals("{SuperCar numWheels = 3, color = 0, brand = BMW}", new SuperCar().toString());
	}

	@Test
	public void carKeepsTheBrandItIsGivenAndFourWheels()
	{
		assertEquals("{Car numWheels = 4, color = 0, brand = Audi}", new Car("Audi").toString());
	}

	@Test
	public void carsPrintTheirMessages()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer before it is read, and the finally block
		// restores the real stream even if a call throws.
		System.setOut(new PrintStream(printed, true));
		try
		{
			Car.doSomethingElse();
			new SuperCar().doSomethingSuper();
		}
		finally
		{
			System.setOut(out);
		}
		String n = System.lineSeparator();
		assertEquals("o functie statica" + n + "WOW!" + n, printed.toString());
	}
}
