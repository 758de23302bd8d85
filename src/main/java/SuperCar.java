/**
 * A Car that toString labels SuperCar; its implicit constructor calls Car(), giving 3 wheels.
 */
public class SuperCar extends Car
{
	void doSomethingSuper()
	{
		System.out.println("WOW!");
	}
	
	@Override
	public String toString()
	{
		return String.format("{SuperCar numWheels = %d, color = %d, brand = %s}", this.numWheels, this.color, this.brand);
	}
}
