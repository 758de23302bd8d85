/**
 * Holds a car's wheel count, color code and brand, which toString prints.
 */
public class Car
{
	protected int numWheels = 4;
	protected int color = 0;
	protected String brand = "BMW";
	
	public Car()
	{
		// Overrides the field default, so new Car() has 3 wheels while Car(brand) keeps 4.
		this.numWheels = 3;
	}
	
	public Car(String brand)
	{
		this.brand = brand;
	}

	@Override
	public String toString()
	{
		return String.format("{Car numWheels = %d, color = %d, brand = %s}", this.numWheels, this.color, this.brand);
	}
	
	public static void doSomethingElse()
	{
		System.out.println("o functie statica");
	}
}
