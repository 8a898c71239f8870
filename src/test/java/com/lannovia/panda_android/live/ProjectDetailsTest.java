/*
 * Exercises ProjectDetailsActivity opened with a projectID extra, and checks that both its
 * introduction page and its models page send that id to the server. The introduction reply drives
 * the rich-text description, the surroundings list and the map card, whose click carries the
 * coordinates and range to MapActivityV2. The models reply fills a list whose rows open
 * ModelDetailsActivity. The second test sets no introduction reply, to show that the map card
 * depends on it.
 */
package com.lannovia.panda_android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.ModelDetailsActivity;
import com.lannovia.panda_android.ui.imp.ProjectDetailsActivity;
import com.lannovia.panda_android.ui.imp.map.MapActivityV2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Project details, opened as the rent page opens it: the introduction (rich text, surroundings,
 * map card) and the models page.
 */
public class ProjectDetailsTest extends AppTest {

    @Test
    public void introShowsTheProjectAndModelsOpenModelDetails() throws Exception {
        // The reply gives the coordinates as strings and map_range as a number; the map Intent
        // below carries them as doubles and an int.
        answer("Houses/project_intro.html", "{\"code\":\"200\",\"data\":{\"projects_intro\":\"<p>近<b>地铁</b></p>\","
                + "\"per_support\":[{\"title\":\"交通\",\"info\":\"地铁2号线\"}],"
                + "\"longitude_and_latitude\":{\"longitude\":\"120.1\",\"latitude\":\"30.2\"},"
                + "\"projects_title\":\"熊猫公寓\",\"house_type\":\"开间\",\"map_range\":800,\"project_address\":\"文三路1号\"}}");
        answer("Houses/project_houses.html", "{\"code\":\"200\",\"data\":[{\"id\":\"m7\",\"title\":\"大开间\",\"area\":\"25\",\"price\":\"1800\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class).putExtra("projectID", "p3");
        ProjectDetailsActivity activity = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        idle();

        assertEquals("p3", lastRequest("Houses/project_intro.html").fields.get("id"));
        TextView description = (TextView) activity.findViewById(R.id.text_simple_description_fragment_project_introduce);
        // The HTML tags are rendered away, leaving plain text; trim drops any whitespace the
        // paragraph leaves around it.
        assertEquals("近地铁", description.getText().toString().trim());
        assertTrue(Views.shows(activity.findViewById(R.id.linear_surrounding_fragment_project_introduce), "地铁2号线"));
        assertTrue(Views.shows(activity.findViewById(R.id.relative_map_location_fragment_project_introduce), "文三路1号"));
        activity.findViewById(R.id.relative_map_location_fragment_project_introduce).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivityV2.class.getName(), map.getComponent().getClassName());
        // The coordinates come through as double extras and are compared with no tolerance, since
        // parsing the text 120.1 gives the same double as the literal.
        assertEquals(120.1, map.getDoubleExtra("longitude", 0), 0);
        assertEquals(30.2, map.getDoubleExtra("latitude", 0), 0);
        // The range goes out under the key radios, taken from map_range 800.
        assertEquals(800, map.getIntExtra("radios", 0));
        assertEquals("熊猫公寓 开间", map.getStringExtra("projectsTitle") + " " + map.getStringExtra("houseType"));

        assertEquals("p3", lastRequest("Houses/project_houses.html").fields.get("id"));
        RecyclerView models = (RecyclerView) activity.findViewById(R.id.recycler_model_fragment_project_model);
        // Only looks up the model title in the list, so the first child clicked next is that
        // model's row.
        Views.text(models, "大开间");
        models.getChildAt(0).performClick();
        Intent model = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModelDetailsActivity.class.getName(), model.getComponent().getClassName());
        // The row's id m7 from the models reply becomes the modelID extra.
        assertEquals("m7", model.getStringExtra("modelID"));
    }

    @Test
    public void theMapWaitsForTheProject() {
        // With no introduction reply set, the activity has no project data, so clicking the map
        // card starts nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class).putExtra("projectID", "p3");
        ProjectDetailsActivity activity = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        idle();
        activity.findViewById(R.id.relative_map_location_fragment_project_introduce).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
