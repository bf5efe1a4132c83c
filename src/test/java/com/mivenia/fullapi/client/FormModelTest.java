/*
 * Reads form JSON with Jackson into FormResponse and checks three things: each element's "type"
 * value picks the matching Element subclass, nested containers keep their children in display
 * order, and RequestService.getContainerElementFields collects fields depth-first. The second test
 * reaches FormResponse's protected logical-order numbering through NumberedForm and checks that
 * one counter runs on across sibling containers. The helpers turn element collections into lists
 * of classes or names, or pick a child container by position, so each assertion compares a whole
 * sequence.
 */
package com.mivenia.fullapi.client;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.mivenia.response.base.form.Container;
import com.mivenia.response.base.form.ContainerElement;
import com.mivenia.response.base.form.Element;
import com.mivenia.response.base.form.Field;
import com.mivenia.response.base.form.FormResponse;
import com.mivenia.response.base.form.HorizontalRule;
import com.mivenia.response.base.form.Row;
import com.mivenia.response.base.form.Spacer;
import com.mivenia.response.base.form.Text;
import com.mivenia.response.base.form.Url;
import com.mivenia.response.base.form.View;
import com.mivenia.response.base.form.ViewContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * A form read from JSON the way RequestService reads it: element types, nesting, the element sets'
 * order, and the depth-first numbering.
 */
public class FormModelTest {

	/**
	 * Reaches FormResponse's protected numbering.
	 */
	protected static class NumberedForm extends FormResponse {
		/**
		 * Numbers from the top-level elements down; the test calls it explicitly after readValue,
		 * before reading any logical order.
		 */
		protected void number() {
			populateFormLogicalOrder(getElements());
		}
	}

	/**
	 * The ties are deliberate. main and related both have displayOrder 1, and tail has none.
	 * Inside tail, e and f share 1 while g has none. So the assertions compare those groups as
	 * sets and fix only what comes last.
	 */
	protected static final String FORM = "{\"id\": 1, \"name\": \"Form\", \"elements\": ["
			+ "{\"type\": \"container\", \"name\": \"main\", \"displayOrder\": 1, \"elements\": ["
			+ "  {\"type\": \"field\", \"name\": \"a\", \"displayOrder\": 1},"
			+ "  {\"type\": \"row\", \"displayOrder\": 2, \"elements\": ["
			+ "    {\"type\": \"field\", \"name\": \"b\", \"displayOrder\": 1},"
			+ "    {\"type\": \"hr\", \"displayOrder\": 2},"
			+ "    {\"type\": \"container\", \"displayOrder\": 3, \"elements\": ["
			+ "      {\"type\": \"field\", \"name\": \"c\", \"displayOrder\": 1},"
			+ "      {\"type\": \"text\", \"displayOrder\": 2, \"contents\": \"note\"}]}]},"
			+ "  {\"type\": \"spacer\", \"displayOrder\": 3},"
			+ "  {\"type\": \"field\", \"name\": \"d\", \"displayOrder\": 4}]},"
			+ "{\"type\": \"viewContainer\", \"name\": \"related\", \"displayOrder\": 1, \"elements\": ["
			+ "  {\"type\": \"view\", \"displayOrder\": 1, \"viewId\": 9},"
			+ "  {\"type\": \"url\", \"displayOrder\": 2}]},"
			+ "{\"type\": \"row\", \"name\": \"tail\", \"elements\": ["
			+ "  {\"type\": \"field\", \"name\": \"e\", \"displayOrder\": 1},"
			+ "  {\"type\": \"field\", \"name\": \"g\"},"
			+ "  {\"type\": \"field\", \"name\": \"f\", \"displayOrder\": 1}]}"
			+ "]}";

	protected final ObjectMapper mapper = new ObjectMapper().registerModule(new JodaModule());

	/**
	 * Collects runtime classes in iteration order, so equality with a List checks both which
	 * subclass was built and where it sits.
	 */
	protected static List<Object> types(Collection<? extends Element> elements) {
		List<Object> types = new ArrayList<Object>();
		for (Element element : elements) {
			types.add(element.getClass());
		}
		return types;
	}

	protected static List<String> names(Collection<? extends Element> elements) {
		List<String> names = new ArrayList<String>();
		for (Element element : elements) {
			names.add(element.getName());
		}
		return names;
	}

	/**
	 * Copies the collection to index it in iteration order. The cast throws ClassCastException
	 * when that child is not a container; for example, child(main, 0) is field a.
	 */
	protected static ContainerElement child(ContainerElement container, int index) {
		return (ContainerElement) new ArrayList<Element>(container.getElements()).get(index);
	}

	@Test
	public void elementsAreReadByTypeAndNestedContainersWalkedDepthFirst() throws Exception {
		List<ContainerElement> top = new ArrayList<ContainerElement>(mapper.readValue(FORM, FormResponse.class).getElements());
		// the two containers tie on display order and are both kept; the row without one is last
		assertEquals(3, top.size());
		// A set comparison accepts either order of the pair that shares displayOrder 1.
		assertEquals(new HashSet<String>(Arrays.asList("main", "related")), new HashSet<String>(names(top.subList(0, 2))));
		// Picks each container out by name so the rest of the test works with either order.
		ContainerElement main = top.get(0).getName().equals("main") ? top.get(0) : top.get(1);
		ContainerElement related = top.get(0) == main ? top.get(1) : top.get(0);

		assertEquals(Container.class, main.getClass());
		assertEquals(Arrays.asList(Field.class, Row.class, Spacer.class, Field.class), types(main.getElements()));
		// child(main, 1) is the row at displayOrder 2; its "hr" element binds to HorizontalRule.
		assertEquals(Arrays.asList(Field.class, HorizontalRule.class, Container.class), types(child(main, 1).getElements()));
		assertEquals(Arrays.asList(Field.class, Text.class), types(child(child(main, 1), 2).getElements()));
		assertEquals(ViewContainer.class, related.getClass());
		assertEquals(Arrays.asList(View.class, Url.class), types(related.getElements()));
		// Depth-first: a, then b from the row, c from the container inside it, then d. The hr,
		// text and spacer elements are left out.
		assertEquals(Arrays.asList("a", "b", "c", "d"), names(RequestService.getContainerElementFields(main)));

		// In tail, e and f tie at displayOrder 1 and g has none. All three come back, e and f in
		// either order, g last.
		List<Field> tail = RequestService.getContainerElementFields(top.get(2));
		assertEquals(3, tail.size());
		assertEquals(new HashSet<String>(Arrays.asList("e", "f")), new HashSet<String>(names(tail.subList(0, 2))));
		assertEquals("g", tail.get(2).getName());
	}

	@Test
	public void logicalOrderNumbersEveryElementDepthFirstAcrossContainers() throws Exception {
		// Expected numbering, from one counter over a pre-order walk: outer container 0, x 1,
		// inner container 2, y 3, z 4, w 5, row 6, v 7.
		NumberedForm form = mapper.readValue("{\"elements\": ["
				+ "{\"type\": \"container\", \"displayOrder\": 1, \"elements\": ["
				+ "  {\"type\": \"field\", \"name\": \"x\", \"displayOrder\": 1},"
				+ "  {\"type\": \"container\", \"displayOrder\": 2, \"elements\": ["
				+ "    {\"type\": \"field\", \"name\": \"y\", \"displayOrder\": 1},"
				+ "    {\"type\": \"field\", \"name\": \"z\", \"displayOrder\": 2}]},"
				+ "  {\"type\": \"field\", \"name\": \"w\", \"displayOrder\": 3}]},"
				+ "{\"type\": \"row\", \"displayOrder\": 2, \"elements\": ["
				+ "  {\"type\": \"field\", \"name\": \"v\", \"displayOrder\": 1}]}"
				+ "]}", NumberedForm.class);
		form.number();

		List<ContainerElement> top = new ArrayList<ContainerElement>(form.getElements());
		List<Element> outer = new ArrayList<Element>(top.get(0).getElements());
		List<Element> inner = new ArrayList<Element>(child(top.get(0), 1).getElements());
		assertEquals(Integer.valueOf(0), top.get(0).getLogicalOrder());
		// w gets 5, not 3, because the inner container and its two fields take 2 to 4 first.
		assertEquals(Arrays.asList(1, 2, 5), Arrays.asList(outer.get(0).getLogicalOrder(), outer.get(1).getLogicalOrder(), outer.get(2).getLogicalOrder()));
		assertEquals(Arrays.asList(3, 4), Arrays.asList(inner.get(0).getLogicalOrder(), inner.get(1).getLogicalOrder()));
		// The row continues the count after the first container's last descendant instead of
		// restarting.
		assertEquals(Integer.valueOf(6), top.get(1).getLogicalOrder());
		assertEquals(Integer.valueOf(7), top.get(1).getElements().first().getLogicalOrder());
	}
}
