/*
 * Checks, through EqualsToFilter, which values a key reaches: a getter, a plain method, a public
 * field, a two-key path, and objectClass, which lists the class, its superclasses and its
 * interfaces by full and simple name.
 */
package fr.inria.jfilter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.inria.jfilter.operators.EqualsToFilter;
import fr.inria.jfilter.resolvers.TypeResolver;

import org.junit.Test;

/**
 * Attribute resolution as the filters use it: BeanResolver for keys, TypeResolver for objectClass.
 */
public class ResolverTest {

	private final Person bob = new Person("Bob", 30, "Paris");

	/**
	 * Builds an equality filter on the key path and tries it on one bean.
	 */
	private static boolean equals(final Object bean, final String value,
			final String... keys) {
		return new EqualsToFilter(keys, value).match(bean);
	}

	/**
	 * The same key answered by a getter, a method and a public field.
	 */
	public static class Shadowed {
		/**
		 * The key is answered three ways: by this field, by key() returning method, and by
		 * getKey() returning getter. The test nulls them in turn to show which one wins.
		 */
		public String key = "field";
		public String method = "method";
		public String getter = "getter";

		public String key() {
			return this.method;
		}

		public String getKey() {
			return this.getter;
		}
	}

	// ==========================================================================
	@Test
	public void resolvesGetterMethodFieldAndPath() {
		assertTrue(equals(this.bob, "Bob", "name"));
		assertTrue(equals(this.bob, "B", "initial"));
		assertTrue(equals(this.bob, "30", "age"));
		assertTrue(equals(this.bob, "Paris", "address", "city"));
		// address has no name, so the path reaches nothing.
		assertFalse(equals(this.bob, "Bob", "address", "name"));
	}

	@Test
	public void objectClassGivesClassSuperclassesAndInterfaces() {
		assertTrue(equals(this.bob, "fr.inria.jfilter.Person", "objectClass"));
		assertTrue(equals(this.bob, "Person", "objectClass"));
		assertTrue(equals(this.bob, "java.lang.Object", "objectClass"));
		assertTrue(equals(this.bob, "Serializable", "objectClass"));
		// Person's type chain holds no String, so there is no match.
		assertFalse(equals(this.bob, "String", "objectClass"));
	}

	// ==========================================================================
	@Test
	public void getterComesBeforeMethodBeforeField() {
		final Shadowed bean = new Shadowed();
		assertTrue(equals(bean, "getter", "key"));
		assertFalse(equals(bean, "method", "key"));
		// A null getter result counts as no value, so the method is asked next.
		bean.getter = null;
		assertTrue(equals(bean, "method", "key"));
		assertFalse(equals(bean, "field", "key"));
		bean.method = null;
		assertTrue(equals(bean, "field", "key"));
	}

	@Test
	public void typeDescribesAClassAsItselfAndAnswersOnlyObjectClass() {
		// A Class bean is described as the class it stands for, so String matches and Class does
		// not.
		assertTrue(equals(String.class, "String", "objectClass"));
		assertFalse(equals(String.class, "Class", "objectClass"));
		assertTrue(TypeResolver.type.getValues(this.bob, "name").isEmpty());
	}

}
