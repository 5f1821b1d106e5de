/*
 * Builds the main screen of a guide app: a list of guide entries whose length grows in stages,
 * with a theme, optional custom font, banner ad and an options menu. onCreate picks the theme from
 * ThemePreferences, checks connectivity once, reads or seeds the stored "index", and fills a
 * GuideItem array of that length that a RecyclerView shows. advanceStage raises the stored index
 * from 6 to 8, 10 and then 12, and calls restart, which sets the "guide" flag and relaunches the
 * activity. The next onCreate reads that flag, shows a one-time snackbar hint and clears it. The
 * public fields and static accessors hand the handler, ad helper, button and connection state to
 * the listener and task classes, which are built with this activity.
 */
package com.FenviTec.FreeTipsterforStreamerLifemobile.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.core.ads.AdHelper;
import app.guide.core.ads.BannerLoader;
import app.guide.core.items.GuideItem;
import app.guide.core.items.ItemAdapter;
import app.guide.core.ui.DismissClickListener;
import app.guide.core.ui.LegacyCompat;
import app.guide.core.ui.MainAdListener;
import app.guide.core.ui.ShowMoreClickListener;
import app.guide.core.ui.UpdateTask;
import app.guide.core.util.MenuActions;
import app.guide.core.util.ThemePreferences;
import fonts.custom.core.FontsOverride;

import com.FenviTec.FreeTipsterforStreamerLifemobile.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Shared state for the helper objects built with `this` (UpdateTask, MainAdListener,
 * ShowMoreClickListener, DismissClickListener), which is why the fields are public and the static
 * getters below exist.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Created during field initialisation, which runs on the main thread, so it posts to the main
     * looper; onCreate schedules updateTask on it and getHandler exposes it.
     */
    public final Handler handler = new Handler();
    /**
     * The same instance is run directly in onStart and posted with a 200 ms delay from onCreate,
     * so it can run more than once per launch.
     */
    public final Runnable updateTask = new UpdateTask(this);
    public ImageButton showMoreButton;
    public AdHelper helper;
    /**
     * Set once in onCreate and never refreshed afterwards; isConnected reports this snapshot.
     */
    public boolean connected;

    public ThemePreferences prefs;



    /**
     * Filled from the Name_item string array; the item-building code below reads positions 0 to 11
     * only as far as the unlocked count reaches.
     */
    public String[] itemNames;
    /**
     * Its length equals the unlocked count read in onCreate, so the adapter sees exactly that many
     * entries.
     */
    public GuideItem[] items;
    // Number of unlocked guide items
    public int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ThemePreferences is created before super.onCreate because setTheme must run before the
        // framework inflates any views with the current theme.
        prefs = new ThemePreferences(this);
        if(prefs.isDarkTheme())
        {
            setTheme(R.style.darktheme);
        }else
        {
            setTheme(R.style.AppTheme);
        }
        // Called only after setTheme, so the chosen theme is in effect for the content view set
        // below.
        super.onCreate(savedInstanceState);
        // Build.VERSION_CODES.P is API 28, so this runs on API 28 and lower; any exception from
        // LegacyCompat.apply is swallowed and startup continues.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                LegacyCompat.apply();
            } catch (Exception ex) {

            }
        }
        setContentView(R.layout.activity_main);
        // The font choice comes from a separate private preferences file named "filename", not
        // from prefs.preferences, which holds "index" and "guide".
        SharedPreferences p = getSharedPreferences(
                "filename", Context.MODE_PRIVATE);
        FontsOverride fontsOverride = new FontsOverride(this);

        // -1 means no font has been chosen yet.
        int Font = p.getInt("font",-1);

        // Only the values 1, 2 and 3 apply a font; -1 or any other value leaves the theme's
        // default font unchanged.
        switch (Font){
            case 1: fontsOverride.applyFont(this, "fonts/firstfont.ttf", true);
                break;
            case 2: fontsOverride.applyFont(this, "fonts/secondfont.ttf", true);
                break;

            case 3: fontsOverride.applyFont(this, "fonts/thirdfont.ttf", true);
                break;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu appears
        // on it.
        setSupportActionBar(toolbar);

        helper = new AdHelper(this);

        // MainAdListener is given this activity, so it can reach the fields above through the
        // static accessors.
        helper.setListener(new MainAdListener(this));

        //Check connection
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing ConnectivityManager or a null network list both count as offline.
        if(cm == null)
        {
            connected = false;
        }else if(cm.getAllNetworkInfo() == null)
        {
            connected = false;
        }else
        {
            // Stops at the first CONNECTED network with connected true; if none is connected, the
            // last pass leaves it false, and an empty array leaves the field at its default false.
            for (NetworkInfo ni : cm
                    .getAllNetworkInfo()) {
                if(ni.getState() == NetworkInfo.State.CONNECTED) {
                    connected = true;
                    break;
                }else
                {
                    connected = false;
                }
            }

        }

        // This layout holds the show-more button and is hidden once the last stage is reached.
        final LinearLayout showMore = findViewById(R.id.ShowMore);
        showMoreButton = findViewById(R.id.btnShowMore);




        itemNames = getResources().getStringArray(R.array.Name_item);
        // -1 means the count has never been stored, which is the first launch.
        index = prefs.preferences.getInt("index",-1);

        // MaxIndex is kept as a string resource and parsed, so text that is not an integer makes
        // parseInt throw NumberFormatException and onCreate fails.
        String maxIndexText = getString(R.string.MaxIndex);
        int FirstIndex = 6;
        int maxIndex = Integer.parseInt(maxIndexText);
        // On first launch the count is seeded with 6 and committed at once, so later reads in this
        // method and in advanceStage see 6 and not -1.
        if(index == -1)
        {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putInt("index",FirstIndex);
            editor.commit();

            index = FirstIndex;

            // If the resource maximum is also 6, there is nothing to unlock and the show-more row
            // is hidden from the start.
            if(maxIndex == FirstIndex)
            {
                showMore.setVisibility(View.GONE);
            }
        }else
        {
            // This is an exact match: with MaxIndex 12 and a stored 12 the row hides, but a stored
            // value above the maximum leaves it visible.
            if(index == maxIndex)
            {
                showMore.setVisibility(View.GONE);
            }
        }





        FrameLayout frameLayout = findViewById(R.id.layout_ad);
        BannerLoader adsLoad = new BannerLoader(this);
        // BannerLoader is given the layout_ad frame as the container for the banner ad.
        adsLoad.load(frameLayout);


        // restart writes 1 here just before relaunching, so a value of 1 means this instance was
        // opened by a stage advance.
        int guide = prefs.preferences.getInt("guide",-1);

        if(guide == 1)
        {
            // Shown only on the launch that follows restart, for example right after advanceStage
            // moves the count from 6 to 8.
            showSnackbar("Swip up to show More");
        }

        // The flag is reset to 0 on every launch, so the hint appears once per advance and not on
        // later openings.
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("guide",0);
        editor.commit();

        // Schedules the first delayed run of updateTask 200 ms after creation, in addition to the
        // direct run in onStart.
        handler.postDelayed(updateTask,200);

        // The listener receives this activity, and advanceStage is the static method that moves
        // the stored count forward.
        showMoreButton.setOnClickListener(new ShowMoreClickListener(this));


        // Sized by the stored count; entries 0 to 5 are written unconditionally below, so the
        // count must be at least 6, and the first-launch seeding guarantees that.
        items = new GuideItem[index];





        // Each GuideItem takes a name from itemNames, a drawable, two text blocks and a second
        // drawable, in that order.
        items[0] = new GuideItem(itemNames[0],R.drawable.a0,
                "Ways to get in the house\nTo get into the house you need to:\n\nTry this glitch.\nBreak the window in the door at the right side of the house.\nBreak the window in the back exterior place.\nTry the glitch enter the barn without the Green Key and use the refrigerator to get into the house.Uses of Items\nNotice: Go here if you are looking for the Item Locations.\n\nGeneral\nShotgun: Get into the house - Knock Piggy down - Knock his pet pig down - Break the glass in bathroom.\nCan: Almost useless but they can prove to be useful in certain situations if you want to attract Piggy to one area to go to another area, such as dropping a Can in the Torture Room and going to the Garage without Piggy spotting you. The same can be done the other way around.\nTranquilizer Gun: Knock Piggy down - Stun his pet pig - Get the Blowtorch.",
                "Green Key: Have access to the barn.\nBlowgun: Access the laboratory.\nGloves: Get the Round Key.\nHammer: Break the glass in bathroom - Break the security camera (optional).\nWooden Stake: Get out the locked room.\nPliers: Remove nails in the planks.\nWire Cutters: Cut electric wires.\nCar Key: Unlock the Car Trunk and get the Piece of Wood.\nPiece of Wood: Get the Blue Key.\nVice: To break the Piece of Wood.\nKeys\nThe following keys are used to open the room that holds Amelia Clark, the Player has to open all locks before he can rescue Amelia:\n\nRed Key\nBlue Key\nRound Key\nYellow Key\nWays to get out of the locked rooms\nIf the Player gets hit by Piggy, he will be locked inside one of the rooms in the barn area. There are 3 locked rooms in total. Keep in mind that the rooms in each night is randomly and the Player has to be very careful to get out of the lock rooms because the Pig is waiting outside.\nSecret Hole: Move the basket, then remove the bricks and crawl outside. This is the easiest locked room to escape because you can head towards the roof and the Pig is inside the barn area\n",
                R.drawable.guid0);

        items[1] = new GuideItem(itemNames[1],R.drawable.a1,
                "Window: Used the Wooden Stake to remove the window and jump outside. You must beware of the Pig because it can be nearby.\nRampaging Pig: Pull the pig food to lure the Pig to destroy the door and get out of the hole by crawling. You have to get out of the hole quickly otherwise you will be hit by the Pig.\nPiggy is the main antagonist of the game of the same name. He kidnapped a young girl named Amelia Clark and the Player has to rescue her within 3 nights.\nAppearance\nPiggy is bald and muscular. He wears boots, a green T-shirt with a white apron with the Piggy logo and dirty jeans. He has blood on his mouth and his apron.\nHe has thick, gray eyebrows and blood on his mouth, he has a beard, or it may be grime on his chin. He holds a huge meat tenderizer which he uses as his weapon.\nBehavior\nPiggy will scream every time he spots the Player and he will find the quickest way to chase after the Player. If the Player is skilled enough, he can avoid being hit by Piggy, making sure there is a gap between them.\nThe Player can knock him out with the Shotgun or with the Tranquilizer Gun.\n\nIf Piggy catches the Player, he will swing his meat tenderizer and knock the Player out and drop the item he is carrying on the ground; resulting in the Player losing a Night or receiving a Game Over if it's the last night.\nSpawning\nAt the beginning of the game, Piggy will spawn in one of those places:\n\nGarage\nBedroom 1 (most of the time)\nLaundry Room\nBedroom 4\nPrior to version 1.2:\nPiggy was called \"psychopath\" and the game were called \"Psychopath Hunt\".\nHe used to be named \"John Manson\".\nHe had a completely different model.\nThe Player could \"hold\" him when he was unconscious.\nIt is possible that his real name is John Manson because that's what he was named prior to version 1.2.\nPrior to version 1.3, Piggy would just stand outside of the house and look around if the Player successfully rescued Amelia Clark instead of \"roaring\".\nThe Shotgun is the Player's weapon carries along with him to break into the house.\nThe Player needs to load the Shotgun with a cartridge to use. Despite being the most powerful weapon in the game, the Player can use it for 4 times only without watching ads (the first cartridge in the beginning of the game used to break into the house and the others are inside the Shed).\nAppearance\nThe Shotgun seems to be based on a long single-barreled Winchester Model 1897.\nUses\nBreaking the glass on the door to enter Piggy's house. Formerly, the Player had to shoot the doorknob.\nBreaking the glass to enter the basement of the house. However, this will alert Piggy when the player jumps down into the basement, a heartbeat will occur.\nKnocking Piggy out for a period of time. (Depends on the difficulty the Player chooses.)\nBreaking the safe's mirror.\nKilling the Pig.",
                "Prior to version 1.3, the Shotgun is hidden behind the painting in the Bedroom 2.\nPrior to version 1.5, the Player needed to use the Shotgun to break a tie that holding the door where Amelia is locked inside.\nUnlike its counterpart in Granny, the Shotgun can't be used to knock the Blowtorch down.\nCurrently, the Shotgun is the only way to kill Piggy's pet pig.\nWith 5, the Shotgun is the item that has most uses in the game.\nThis is the only item in Piggy that belongs to the Player.\nThe Hammer is a item used in the game Piggy. It is a good usage for items.\n\nUsage\nThe Hammer itself, it can be used for 3 things:\n\nBreaking the bathroom mirror\nBreaking the basement window\nBreaking the Camera\n\nAppearance\nThe Hammer appears to be a old hammer. The bottom is long. The hammer has 2 sides.\n\nNoise\nThe Hammer has the same noise like every other item does. But this will create noise alerts Piggy.\n\nLocation\nThe Hammer can be located in the Garage under the shelf, or can be located upstairs in the drawers or in the bedroom on top of the drawer.\n\nTrivia\nThe hammer has the same dropping sound.\nIt is a good use for breaking 3 structures, except for Creaking Floors.\nThis can be used perfectly.\nCCTV Camera is placed above the barn door. It was added in version 1.0 of the game.\nDescription\nIt will alert Piggy when you pass in front of it. You need to find the Hammer to break it.\nTrivia\nIt used to be located in the house but was moved to the above barn door since version 1.5.\nEven if you're playing on Ghost Mode, it still alerts Piggy when you pass in front of the CCTV Camera.\nThe Camera has the same mechanics from Granny, as the Security Camera in Granny locks the Jail Cell, and it beeps as long as the Player is locked in, and therefore, alerting Granny.\nRefrigerator was added in version 1.5 that can be found in the kitchen.\n",
                R.drawable.guid1);

        items[2] = new GuideItem(itemNames[2],R.drawable.a2,
                "The Green Key can be found at side of the Refrigerator and it can be used as a hiding place.\n\nPiece of WoodPiece of Wood is the item that can be found in the car trunk in Piggy. It can be found in any difficulty with the exception of Easy mode.\n\nDescription\nIt can be broken with the Vise.\n\nUses\nThe Player needs to break it to obtain the Blue Key.",
                "\nTrivia\nWhen you drop the wood, it will attract Piggy but when you break the wood it doesn't attract him.\n\nTranquilizer GunTranquilizer Gun is the second weapon in Piggy that was added in version 1.6.1. It can be found inside the briefcase of the bunker. It replaced the original Blowgun.\n\nUses\nKnock Piggy for a temporary time.\nStun his pig.\nGet the Blowtorch.\n",
                R.drawable.guid2);

        items[3] = new GuideItem(itemNames[3],R.drawable.a3,
                "Trivia\nThe Tranquilizer Gun replaced the Blowgun since version 1.6.1, although the uses are still the same.\n\nRenamed ItemsThere are many items that were renamed in Piggy:\n\nCatwalk Door - Passage Door\nTongs - Pliers\n\nSpiked Wood Plank - Wooden Stake\nCutting Pliers - Wire Cutting Pliers- Wire Cutters\nSafebox key - Code\n\nThis article is about the game. You may be looking for the character.\nPiggy: Horror Escape Room is an indie horror video game developed by Kalipso Games and later bought by Keplerians Horror Games.\n\nThe game is currently on Version 1.8.2 released on March 22, 2020.\n\nGameplay\nAmelia Clark, a 28-year-old woman, disappeared at Piggy Company 2 weeks ago. The Player drives his car to the place where she disappeared with a Shotgun. He has to rescue Amelia while avoid being hit by Piggy and his pet at all cost within 3 nights.\n\nDescription\nThe zombie plague arrived to your neighborhood! Your neighbor, the butcher, is a zombie hungry for blood. He has no soul and only wants to kill, to have blood and fresh meat to eat. He has become a serial killer and his house is a mix between a haunted house and a prison",
                "\nThis creepy zombie, known as Piggy, is a serious criminal case. His new hostage? A girl. She is locked in this prison house that seems to be a haunted house. Death is after her, your scary zombie neighbor is going to slay her...if nobody avoid it. Your mission is to rescue her and save her life!\n\nHow to do it in this horror game adventure?\n\n\u2605 The walking dead can hear your moves, use this to your advantage and hide to mislead him. If their eyes catch you, he'll try to kill you!\n\n\u2605 Solve puzzles to rescue the girl alive from the house of the serial killer.\n\n\u2605 Use the gun and be a sniper! Be the zombie catcher that this game needs! Action is guaranteed!\n\n\u2605 Enjoy excellent ambiental sounds and graphics during your jail break!\nIf you want a realistic, creepy and scary sniper, zombie catcher experience, play now \"Piggy: Horror Escape Room\". Action, blood and fear assured!\nHeadphones are recommended for a full experience against the walking dead neighbor.\nIn each update new content will be available to solve this criminal case. We are open to suggestions by email or in the review section!\nTrivia\nPiggy used to be called Psychopath Hunt prior to version 1.2.\nPlayerThe Player is the main protagonist of Piggy. He is the representation of the person playing the game.\n\n\u201cAppearance\nAlthough his face is never shown in any of his appearances, he can be seen as a thin tall white guy wearing blue jeans, white sneakers with blue socks and a green coat.\u201d\n",
                R.drawable.guid3);

        items[4] = new GuideItem(itemNames[4],R.drawable.a4,
                "He is most likely a man because of the grunts he makes when he gets knocked out.\nMission\nHe has to break into Piggy's house to rescue Amelia Clark by opening a lot of locks within 3 nights while avoids being hit at all cost otherwise he will be killed\nIf he successfully rescues Amelia Clark, they will escape together. The Player can also arrest Piggy by calling the cops.\nIdentity\nHis true identity is still unknown but he is probably a detective, judging from the letter saying that Amelia's father can't wait for the police (this letter can be seen prior to version 1.2 of the game only).\nTrivia\nThe Player will make grunts every time he gets hit, those grunts are probably done by one of the Kalipso Games developers.",
                "Prior to version 1.2 (the game was called Psychopath Hunt at that time), the Player would breathe heavily if the psychopath came close to him. Heartbeat can also be heard in the background.\nItem Locations\nGeneral Spawning\nThese items are always put here.\n\nShotgun: at the beginning of the game, the Player has 1 cartridge to break the door.\nShotgun Cartridge: inside a bucket in the Shed.\nTranquilizer Gun: inside a case at the laboratory's first room.",
                R.drawable.guid4);


        items[5] = new GuideItem(itemNames[5],R.drawable.a5,
                "Round Key: inside the bathtub.\nPiece of wood: inside the car trunk.\nBlue Key: inside the Piece of wood.\nBlowtorch: on the shelf of the basement.\nRed Key: inside the safe.\nWooden Stake: inside one of the locked rooms. (only accessible if the Player gets hit)\n",
                "Cans: in the house.\nVise: in the garage\nSnapshot: when the Player decided to take a picture of Piggy experiments\nPhoto Camera: in the secret drawer\nSnapshot: when the Player decided to take a picture of Piggy experiments\nPhoto Camera: in the secret drawer\n",
                R.drawable.guid5);

        // Rereads the same committed value that sized the array, so the nested checks below match
        // the array length.
        index = prefs.preferences.getInt("index",-1);

        // The stages nest: with a count of 8, entries 6 and 7 are added; with 10, entries 6 to 9;
        // with 12, entries 6 to 11. With 6, nothing more is added and the array is already full.
        if(index>=8) {
            items[6] = new GuideItem(itemNames[6], R.drawable.a6,
                    "tems Locations\nThe following items can spawn in one of those places:\n\nPliers: Washing Machine (Laundry Room) - Garage Drawer - Bedroom 2 - Torture Room\nWire Cutters: Shed - Kitchen - Living Room 3rd Drawers\nGreen Key: Basement Table - Refrigerator",
                    "Code: Shed - Kitchen Cabinet Door - Bedroom 1\nCar Key: Globe - Under Pizza Box - Hen House",
                    R.drawable.guid6);

            items[7] = new GuideItem(itemNames[7], R.drawable.a7,
                    "Hammer: Garage - 3rd Drawers(upstairs) - Bedroom 2 Drawer\nGloves: Shed - Hen House\nSecret Drawer Key: 1st Drawer(Bedroom 2) - Drawer(Bedroom 2)\nTrivia\nSince version 1.6.1, there are many changes:\nThe Blowgun was replaced by the Tranquilizer Gun, which used to spawn inside the Bathroom mirror (require to be broken first), but its uses are still the same.\nThe Tongs were renamed \"Pliers\".\nThe Cutting Pliers were renamed \"Wire Cutting Pilers\".\nSince version 1.6.2, there was a minor change:\nThe Wire Cutting Pilers were renamed \"Wire Cutters\".",
                    "\nA knockout is when the Player gets knocked unconscious and sent to the next day. The mission will fail if the Player is on the last night. There are 4 ways to be knocked out:",
                    R.drawable.guid7);

            // Reached only when the count is 10 or more, so the array has room for positions 8 and
            // 9.
            if(index>=10) {
                items[8] = new GuideItem(itemNames[8], R.drawable.a8,
                        "Knocking down by Piggy\nKnocking down by his pet pig\nFalling in the bathtub\nFalling in the red liquid pool\nMission Failed\nEDIT\n \nCOMMENTS (33)\n \nSHARE\nNot to be confused with Mission Completed.\n\nA Mission Failed (or Game Over) is what the Player receives if he can't rescue Amelia Clark within 3 nights. There are four Mission Failed scenes that can be seen in the game.\nTorture Ending\nThe Player wakes up in the torture room and breathes heavily, he looks to the left and realizes that his hands are being tied, he then looks to the right and Piggy hits the Player's head until he dies. This results as Mission Failed.\n",
                        "Kitchen Ending\nThe Player wakes up in the kitchen and he notices Piggy doing is something. Piggy turns around while holding a bloody human leg, the Player looks down at his legs and he realizes that his right leg is missing. Heartbeat can be heard in the background, most likely coming from the Player. This results as Mission Failed.\nThis ending was added in Version 1.4.1, as a replacement for an ending scene where Piggy trapped the Player in the room with Amelia Clark.",
                        R.drawable.guid8);

                items[9] = new GuideItem(itemNames[9], R.drawable.a9,
                        "Barn Ending\nThe Player wakes up in the barn. He realizes that Piggy and his Pet Pig are in front of him, he screams while heavily breathing. The Player looks around, Piggy releases the string and the pig runs towards the Player, killing him, while biting his neck. This results as Mission Failed.\nThis ending was added in Version 1.6.Laboratory Ending\nThe Player wakes up in the laboratory. He realizes that he is getting stirred around in red liquid. He screams as Piggy is \"cooking\" him inside the furnace, and then blacking out. He then wakes up again and he realizes that he is trapped inside one of Piggy's pig experiments. This results as Mission Failed.\n\nThis ending was added in Version 1.6.3\n",
                        "Trivia\nThere was a Mission Failed scene in which Piggy trapped the Player in the room with Amelia Clark. However, it was replaced by the Kitchen Ending in version 1.4.1.",
                        R.drawable.guid9);

                // Reached only when the count is 12 or more, which fills positions 10 and 11 of a
                // 12-length array.
                if(index>=12) {
                    items[10] = new GuideItem(itemNames[10], R.drawable.a10,
                            "Prior to version 1.5, the Player has 5 hours to rescue Amelia.Shotgun: Get into the house - Knock Piggy down - Knock his pet pig down - Break the glass in bathroom.\nCan: Almost useless but they can prove to be useful in certain situations if you want to attract Piggy to one area to go to another area, such as dropping a Can in the Torture Room and going to the Garage without Piggy spotting you. The same can be done the other way around.\n",
                            "Tranquilizer Gun: Knock Piggy down - Stun his pet pig - Get the Blowtorch.\nGreen Key: Have access to the barn.\nBlowgun: Access the laboratory.",
                            R.drawable.guid10);

                    items[11] = new GuideItem(itemNames[11], R.drawable.a11,
                            "Gloves: Get the Round Key.\nHammer: Break the glass in bathroom - Break the security camera (optional).\nWooden Stake: Get out the locked room.",
                            "Pliers: Remove nails in the planks.\nWire Cutters: Cut electric wires.\nCar Key: Unlock the Car Trunk and get the Piece of Wood.\nPiece of Wood: Get the Blue Key.\nVice: To break the Piece of Wood.\nKeys\nThe following keys are used to open the room that holds Amelia Clark, the Player has to open all locks before he can rescue Amelia:\n\nRed Key\nBlue Key\nRound Key\nYellow Key\n",
                            R.drawable.guid11);
                }

            }

        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // ItemAdapter receives the finished array, so every position below the array length must
        // already hold an item by this point.
        RecyclerView.Adapter adapter = new ItemAdapter(items, this);

        // Tells the RecyclerView its size does not depend on the adapter's contents, so changes to
        // the items do not trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        // A vertical list in normal top-to-bottom order, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the inflated main menu be shown on the action bar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new MenuActions is created on each selection and used only by the share and rate
        // cases.
        MenuActions menuHelper = new MenuActions(this);
        // Settings opens that activity, while share and rate are handed to MenuActions.
        switch (item.getItemId())
        {
            case R.id.settings:
                startActivity(new Intent(this,Settings.class));
                break;
            case R.id.action_share:
                menuHelper.shareApp();
                break;
            case R.id.action_rate:
                menuHelper.rateApp();
                break;
        }


        // Returns true for every item id, so the selection counts as handled even when no case
        // matches.
        return true;
    }

    // Unlocks the next group of items and reloads the screen
    public static void advanceStage(MainActivity activity) {
        // Reads the stored count rather than the field, so the step is based on what is saved, and
        // the field is brought up to date with it.
        activity.index = activity.prefs.preferences.getInt("index",-1);

        // Each case moves the count up by two and relaunches: 6 becomes 8, 8 becomes 10, 10
        // becomes 12.
        switch (activity.index)
        {
            case 6:
                // commit writes synchronously, so the new count is saved before restart starts the
                // next instance that reads it.
                SharedPreferences.Editor editor0 = activity.prefs.preferences.edit();
                editor0.putInt("index",8);
                editor0.commit();
                // restart finishes this activity, so nothing after the switch should rely on it
                // staying visible.
                activity.restart();
                break;
            case 8:

                SharedPreferences.Editor editor = activity.prefs.preferences.edit();
                editor.putInt("index",10);
                editor.commit();
                activity.restart();
                break;
            case 10:
                SharedPreferences.Editor editor2 = activity.prefs.preferences.edit();
                editor2.putInt("index",12);
                editor2.commit();
                activity.restart();
                break;
            // Reached at 12, or for any value other than 6, 8 or 10; only a toast is shown and
            // nothing is stored or relaunched.
            default:
                Toast.makeText(activity, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
                break;


        }



    }

    /**
     * Returns the snapshot taken in onCreate, not a fresh network check.
     */
    public static boolean isConnected(MainActivity activity) {
        return activity.connected;
    }

    /**
     * Returns the AdHelper created in onCreate; before onCreate it is null.
     */
    public static AdHelper getHelper(MainActivity activity) {
        return activity.helper;
    }

    /**
     * Returns the button found in onCreate; before onCreate it is null.
     */
    public static ImageButton getShowMoreButton(MainActivity activity) {
        return activity.showMoreButton;
    }

    /**
     * Exposes the main-thread handler so outside code can post to or remove callbacks from the
     * same queue.
     */
    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }


    /**
     * Sets the "guide" flag to 1 and commits it synchronously before the new instance's onCreate
     * reads it, then starts a fresh MainActivity and finishes this one, so only one copy remains
     * on the back stack. The new instance then sizes its list from the updated count.
     */
    public final void restart() {
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("guide",1);
        editor.commit();
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * updateTask runs here before super.onStart, on every start including returns from Settings,
     * and not just on first creation.
     */
    @Override
    public void onStart() {
        updateTask.run();
        super.onStart();

    }

    /**
     * Holds the most recently shown snackbar; each showSnackbar call replaces it.
     */
    public Snackbar snackbar;

    /**
     * Used only on the launch after a restart, when onCreate finds the "guide" flag set to 1.
     */
    public void showSnackbar(String text)
    {
        // The snackbar is anchored to the customSnac view, so that view must exist in
        // activity_main or make() finds no parent.
        snackbar = Snackbar.make(findViewById(R.id.customSnac),text , Snackbar.LENGTH_LONG);
        // The background uses colorPrimaryDark, and the action text below is set to the white
        // colour resource so it stays readable on it.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        int white = getResources().getColor(R.color.white);
        // Reaches the snackbar's inner content layout as the first child of its view; this cast
        // depends on the Material library's own view structure.
        SnackbarContentLayout contentLayout =
                (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        contentLayout.getActionView().setTextColor(white);
        // Shown before the action text and listener are set; the changes below go to the same
        // view, so they still take effect on screen.
        snackbar.show();
        // The listener is given this activity rather than the snackbar.
        DismissClickListener listener = new DismissClickListener(this);
        TextView tv = contentLayout.getActionView();
        if (TextUtils.isEmpty("Dimiss")) {
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(null);
        } else {
            // The action is made visible and labeled, and its click goes to the
            // DismissClickListener, which dismisses this snack.
            tv.setVisibility(View.VISIBLE);
            tv.setText("Dimiss");
            tv.setOnClickListener(listener);
        }
    }
}
