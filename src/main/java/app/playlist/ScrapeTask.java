/*
 * Downloads one page with Jsoup off the main thread and fills eight string lists on the
 * FptActivity from elements chosen by decoded class names and selectors. Back on the main thread,
 * showResults joins those lists by index into one map per row. It appends the maps to the
 * activity's item list, hides the progress bar and hands the list to a ResultAdapter on the grid.
 * The lists, index and item list live on the activity, so they are written in the background and
 * then read on the UI thread, in that order.
 */
package app.playlist;

import android.os.AsyncTask;
import android.view.View;

import com.c.anawar.hein.FptActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ScrapeTask extends AsyncTask<Void, Void, Void> {
	private final String url;
	final FptActivity fptActivity;
	public ScrapeTask(FptActivity activity, String url) {
		this.fptActivity = activity;
		this.url = url;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return scrape(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		// onPostExecute runs on the UI thread, which showResults needs because it changes views.
		showResults(result);
	}

    protected Void scrape(Void... unused) {
        try {
            // The fetch blocks and throws on network errors, a bad status or a malformed URL.
            // Since it comes first, a failure here leaves every list unchanged, and the catch
            // below swallows it.
            Document doc = Jsoup.connect(url).get();

            // Extract titles
            for (Element element : doc.getElementsByClass(StringDecoder.decode(""))) {
                // text() gives the element's combined text and its children's, with whitespace
                // normalised.
                FptActivity.getTitles(fptActivity).add(element.text());
            }

            // Extract subtitles
            for (Element element : doc.getElementsByClass(StringDecoder.decode(""))) {
                FptActivity.getSubtitles(fptActivity).add(element.text());
            }

            // Extract links
            for (Element element : doc.getElementsByClass(StringDecoder.decode("")).select(StringDecoder.decode(""))) {
                // attr returns an empty string rather than null when the attribute is missing, so
                // every matched element still adds one entry.
                FptActivity.getLinks(fptActivity).add(element.attr(StringDecoder.decode("")));
            }

            // Extract image URLs
            for (Element element : doc.getElementsByClass(StringDecoder.decode("")).select(StringDecoder.decode(""))) {
                FptActivity.getImageUrls(fptActivity).add(element.attr(StringDecoder.decode("")));
            }

            // Extract descriptions (text only)
            for (Element element : doc.getElementsByClass(StringDecoder.decode(""))) {
                FptActivity.getDescriptions(fptActivity).add(element.text());
            }

            // Extract names (text only)
            for (Element element : doc.getElementsByClass(StringDecoder.decode(""))) {
                FptActivity.getNames(fptActivity).add(element.text());
            }

            // Extract tags (text only)
            for (Element element : doc.getElementsByClass(StringDecoder.decode(""))) {
                FptActivity.getTags(fptActivity).add(element.text());
            }

            // Extract thumbnail URLs
            for (Element element : doc.getElementsByClass(StringDecoder.decode("")).select(StringDecoder.decode(""))) {
                FptActivity.getThumbUrls(fptActivity).add(element.attr(StringDecoder.decode("")));
            }

        } catch (Exception e) {
            // Error handled silently
        }
        return null;
    }

    protected void showResults (Void result) {
        // The index is held as a double on the activity, so it is cast back to int at each get.
        FptActivity.setCurrentIndex(fptActivity, 0.0);
        // As many rows as every list can fill: a page may give fewer titles, links, images or tags than names
        int rows = FptActivity.getNames(fptActivity).size();
        for (ArrayList list : new ArrayList[] {FptActivity.getTitles(fptActivity), FptActivity.getLinks(fptActivity), FptActivity.getSubtitles(fptActivity),
                FptActivity.getImageUrls(fptActivity), FptActivity.getDescriptions(fptActivity), FptActivity.getThumbUrls(fptActivity), FptActivity.getTags(fptActivity)}) {
            // For example, 10 names, 8 titles and 9 of every other list give 8 rows. Any empty
            // list gives 0 rows, so the loop body never runs and the progress bar stays visible.
            rows = Math.min(rows, list.size());
        }
        FptActivity.setItemCount(fptActivity, rows);
        // Rows are appended to the existing item list, so a second run adds its rows after those
        // already there.
        for(int i = 0; i < (int)(FptActivity.getItemCount(fptActivity)); i++) {
            // A fresh map on each pass keeps rows from sharing one map.
            FptActivity.setParamMap(fptActivity, new HashMap<>());
            // currentIndex equals i on every pass, since it starts at 0 and rises by 1 at the end
            // of the loop body.
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), FptActivity.getNames(fptActivity).get((int)(FptActivity.getCurrentIndex(fptActivity))));
            // Keys without a scraped source get the same fixed value on every row.
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), "");
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), FptActivity.getTitles(fptActivity).get((int)(FptActivity.getCurrentIndex(fptActivity))));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), FptActivity.getLinks(fptActivity).get((int)(FptActivity.getCurrentIndex(fptActivity))));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), FptActivity.getSubtitles(fptActivity).get((int)(FptActivity.getCurrentIndex(fptActivity))));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), FptActivity.getImageUrls(fptActivity).get((int)(FptActivity.getCurrentIndex(fptActivity))));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), FptActivity.getDescriptions(fptActivity).get((int)(FptActivity.getCurrentIndex(fptActivity))));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), FptActivity.getThumbUrls(fptActivity).get((int)(FptActivity.getCurrentIndex(fptActivity))));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), FptActivity.getTags(fptActivity).get((int)(FptActivity.getCurrentIndex(fptActivity))));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), StringDecoder.decode(""));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), "");
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), StringDecoder.decode(""));
            FptActivity.getParamMap(fptActivity).put(StringDecoder.decode(""), StringDecoder.decode(""));
            FptActivity.getItemList(fptActivity).add(FptActivity.getParamMap(fptActivity));
            // Because these two calls sit inside the loop, the grid is reset after each added row,
            // and the last pass shows all rows.
            FptActivity.getProgressBar(fptActivity).setVisibility(View.GONE);
            FptActivity.getGridView(fptActivity).setAdapter(new ResultAdapter(fptActivity, FptActivity.getItemList(fptActivity)));
            FptActivity.setCurrentIndex(fptActivity, FptActivity.getCurrentIndex(fptActivity) + 1.0);
        }
    }
}
