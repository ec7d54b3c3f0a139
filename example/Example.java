/*
 * Builds four beans and one filter, prints the filter's text, then prints the beans it keeps:
 * those older than 17 whose name starts with A, or any bean whose type is Cat. Traced: Alice (34)
 * and Tom, a Cat, are kept, while Adam is too young and Bob's name fails.
 */
import fr.inria.jfilter.Filter;
import fr.inria.jfilter.operators.AndFilter;
import fr.inria.jfilter.operators.EqualsToFilter;
import fr.inria.jfilter.operators.MoreThanFilter;
import fr.inria.jfilter.operators.OrFilter;
import fr.inria.jfilter.operators.WildcardFilter;

import java.util.Arrays;
import java.util.List;

/**
 * Filters a few beans: adults whose name starts with A, or any Cat.
 */
public class Example {

	public static class Person {
		public final String name;
		public final int age;

		public Person(final String name, final int age) {
			this.name = name;
			this.age = age;
		}

		public String getName() {
			return this.name;
		}

		@Override
		public String toString() {
			return this.name + " (" + this.age + ")";
		}
	}

	/**
	 * Adds only a type, which the objectClass key reaches by its simple name.
	 */
	public static class Cat extends Person {
		public Cat(final String name, final int age) {
			super(name, age);
		}
	}

	public static void main(final String[] args) {
		final List<Person> beans = Arrays.asList(new Person("Alice", 34),
				new Person("Adam", 9), new Person("Bob", 41), new Cat("Tom", 3));
		final Filter filter = new OrFilter(new AndFilter(
				new MoreThanFilter(new String[] { "age" }, "17"),
				new WildcardFilter(new String[] { "name" }, "A*")),
				new EqualsToFilter(new String[] { "objectClass" }, "Cat"));
		System.out.println(filter);
		System.out.println(filter.filter(beans));
	}

}
