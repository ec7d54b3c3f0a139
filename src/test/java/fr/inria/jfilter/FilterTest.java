/*
 * Checks the filters against three Person beans: single comparisons, regex and wildcard, and/or
 * combinations, filter() over a collection, and toString. It then checks how values are compared
 * and what unknown keys, null values, collections and empty operator lists give.
 */
package fr.inria.jfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.inria.jfilter.operators.AndFilter;
import fr.inria.jfilter.operators.EqualsToFilter;
import fr.inria.jfilter.operators.LessThanFilter;
import fr.inria.jfilter.operators.MoreThanFilter;
import fr.inria.jfilter.operators.OrFilter;
import fr.inria.jfilter.operators.RegexFilter;
import fr.inria.jfilter.operators.WildcardFilter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

/**
 * The filters: comparisons, regex and wildcard, and/or, filter and toString.
 */
public class FilterTest {

	/**
	 * Only bob has tags, x and y; the collection test relies on ann having none.
	 */
	private final Person bob = new Person("Bob", 30, "Paris", "x", "y");
	private final Person ann = new Person("Ann", 12, "Lyon");
	private final Person tom = new Person("Tom", 40, "Nice");
	private final List<Person> people = Arrays.asList(this.bob, this.ann, this.tom);

	private static String[] path(final String... keys) {
		return keys;
	}

	// ==========================================================================
	@Test
	public void filterKeepsMatchingElementsInOrder() {
		// A copy, so the last assertion can show that filter() left its input unchanged.
		final List<Person> input = new ArrayList<Person>(this.people);
		final Collection<Person> kept = new MoreThanFilter(path("age"), "20")
				.filter(input);
		// Bob (30) and Tom (40) pass, Ann (12) does not, and the kept order follows the input.
		assertEquals(Arrays.asList(this.bob, this.tom), kept);
		assertEquals(this.people, input);
	}

	@Test
	public void comparesAnAttribute() {
		assertTrue(new EqualsToFilter(path("name"), "Bob").match(this.bob));
		assertFalse(new EqualsToFilter(path("name"), "Bob").match(this.ann));
		// Comparisons are strict: 30 < 31 holds, 30 < 30 does not.
		assertTrue(new LessThanFilter(path("age"), "31").match(this.bob));
		assertFalse(new LessThanFilter(path("age"), "30").match(this.bob));
		assertTrue(new MoreThanFilter(path("age"), "29").match(this.bob));
		assertFalse(new MoreThanFilter(path("age"), "30").match(this.bob));
	}

	@Test
	public void regexMatchesAnAttribute() {
		assertTrue(new RegexFilter(path("name"), "[AB].b").match(this.bob));
		assertFalse(new RegexFilter(path("name"), "[AB].b").match(this.ann));
	}

	@Test
	public void wildcardMatchesStarAndQuestionMark() {
		assertTrue(new WildcardFilter(path("name"), "B*").match(this.bob));
		assertTrue(new WildcardFilter(path("name"), "?nn").match(this.ann));
		assertFalse(new WildcardFilter(path("name"), "?nn").match(this.bob));
		// Other characters stand for themselves.
		assertFalse(new WildcardFilter(path("name"), "B.b").match(this.bob));
	}

	@Test
	public void andOrCombineFilters() {
		final Filter young = new LessThanFilter(path("age"), "20");
		final Filter named = new WildcardFilter(path("name"), "?o?");
		// young keeps Ann, and named (three letters with o in the middle) keeps Bob and Tom, so
		// the union is all three, in input order.
		assertEquals(Arrays.asList(this.bob, this.ann, this.tom),
				new OrFilter(young, named).filter(this.people));
		// Of Bob and Tom, only Tom is over 35.
		assertEquals(Arrays.asList(this.tom), new AndFilter(named,
				new MoreThanFilter(path("age"), "35")).filter(this.people));
	}

	@Test
	public void printsAsText() {
		// Operators print as && or || before their operands in brackets; a comparison prints its
		// key path, symbol and value.
		assertEquals("&&[[[age] > 9], ||[[[name] = Bob], [[age] < 5]]]",
				new AndFilter(new MoreThanFilter(path("age"), "9"), new OrFilter(
						new EqualsToFilter(path("name"), "Bob"),
						new LessThanFilter(path("age"), "5"))).toString());
	}

	// ==========================================================================
	@Test
	public void numbersAndBooleansAreParsedOtherComparablesComparedAsText() {
		// Tom's age 40 beats 9 only as a number; as text "40" sorts before "9".
		assertTrue(new MoreThanFilter(path("age"), "9").match(this.tom));
		// A String name is compared as text, where "10" sorts before "9".
		assertTrue(new LessThanFilter(path("name"), "9")
				.match(new Person("10", 1, "Metz")));
		// String.isEmpty() gives a Boolean; "TRUE" parses to true, though as text it differs.
		assertTrue(new EqualsToFilter(path("isEmpty"), "TRUE").match(""));
		// An enum compares by its text.
		assertTrue(new EqualsToFilter(path("dayOfWeek"), "WEDNESDAY")
				.match(LocalDate.of(2026, 12, 16)));
	}

	@Test(expected = NumberFormatException.class)
	public void textThatIsNoNumberThrowsAgainstANumber() {
		// age is numeric, so a value that cannot be parsed throws instead of giving false.
		new MoreThanFilter(path("age"), "ten").match(this.bob);
	}

	@Test
	public void unknownKeyAndNullGetterMatchNothing() {
		assertFalse(new EqualsToFilter(path("nothing"), "Bob").match(this.bob));
		// A null name gives no value, so even .* has nothing to match.
		assertFalse(new RegexFilter(path("name"), ".*")
				.match(new Person(null, 1, "Metz")));
	}

	@Test
	public void collectionsMatchWhenOneElementDoes() {
		// On a collection the key is resolved on every element, and Ann's name is enough.
		assertTrue(new EqualsToFilter(path("name"), "Ann").match(this.people));
		assertTrue(new RegexFilter(path("name"), "A.*").match(this.people));
		assertFalse(new RegexFilter(path("name"), "Z.*").match(this.people));
		// The tags list is flattened into its elements, so Bob's y matches, while Ann has no tags.
		assertTrue(new EqualsToFilter(path("tags"), "y").match(this.bob));
		assertFalse(new EqualsToFilter(path("tags"), "y").match(this.ann));
	}

	@Test
	public void emptyAndMatchesAllEmptyOrMatchesNone() {
		// An And with no operands keeps everything; an Or with none keeps nothing.
		assertEquals(this.people, new AndFilter().filter(this.people));
		assertTrue(new OrFilter().filter(this.people).isEmpty());
	}

	@Test
	public void regexAndWildcardMatchTheWholeText() {
		// "o" occurs in Bob, but the pattern has to cover the whole name.
		assertFalse(new RegexFilter(path("name"), "o").match(this.bob));
		assertFalse(new WildcardFilter(path("name"), "B").match(this.bob));
	}

}
