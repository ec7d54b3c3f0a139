/*
 * Bean for the tests, giving each kind of key a case: getters, a public field with no getter, a
 * method without a get prefix, a list, and a nested object whose field is reached by a path.
 */
package fr.inria.jfilter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * The tests' bean: getters, a method named as its key, public fields, a list and a nested object.
 */
public class Person implements Serializable {

	private static final long serialVersionUID = 1L;

	public final int age;
	private final String name;
	private final Address address;
	private final List<String> tags;

	public Person(final String name, final int age, final String city,
			final String... tags) {
		this.name = name;
		this.age = age;
		this.address = new Address(city);
		// With no tags the list is empty, so a tags key reaches no value.
		this.tags = Arrays.asList(tags);
	}

	public String getName() {
		return this.name;
	}

	public Address getAddress() {
		return this.address;
	}

	public List<String> getTags() {
		return this.tags;
	}

	public String initial() {
		return this.name.substring(0, 1);
	}

	// ==========================================================================
	public static class Address {
		public final String city;

		public Address(final String city) {
			this.city = city;
		}
	}

}
