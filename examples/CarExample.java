/**
 * Prints a default Car, an Audi Car and a SuperCar, then calls their message methods.
 */
public class CarExample
{
	public static void main(String[] args)
	{
		System.out.println(new Car());
		System.out.println(new Car("Audi"));
		SuperCar superCar = new SuperCar();
		System.out.println(superCar);
		Car.doSomethingElse();
		superCar.doSomethingSuper();
	}
}
