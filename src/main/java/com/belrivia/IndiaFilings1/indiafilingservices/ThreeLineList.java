/*
 * Builds a sectioned list of services for one category, chosen by the "topic2" intent extra,
 * inside a screen with a toolbar and a navigation drawer. onCreate picks header titles and
 * parallel arrays of names, descriptions and ids for that category. It then walks the headers in
 * order, adding a section entry followed by that section's rows into arrayList through
 * addSectionRows and addRow. ThreeLineAdapter draws that list with two view types and, on a row
 * tap, opens Docu_Web for the Documents category or Descriptions for any other. The drawer toggle
 * is an inner subclass that refreshes the options menu on open and close and can run one deferred
 * task after the drawer settles.
 */
package com.belrivia.IndiaFilings1.indiafilingservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.belrivia.IndiaFilings1.MainActivity;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.data.CommonClass;
import com.belrivia.IndiaFilings1.data.NavigationViewClass;
import com.belrivia.IndiaFilings1.data.SectionorRow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list content is fixed once onCreate finishes, but the category string in service also
 * decides click routing later, so it must stay set for the life of the screen.
 */
public class ThreeLineList extends AppCompatActivity {
    /**
     * Set once in onCreate from CommonClass.metr applied to this window's manager.
     */
    int density;
    private TextView servicename,servicedes;
    /**
     * service holds the raw topic2 extra; it selects the arrays in onCreate and is read again
     * inside every row's click listener. gid is loaded from the MyInfo1 preferences with an empty
     * default and trimmed.
     */
    private String gid,service;
    Toolbar toolbar;
    private DrawerLayout drawerLayout;
    NavigationView navigationView;
    private RecyclerView recyclerView;
    private ThreeLineAdapter threeLineAdapter;
    /**
     * Flat list of section and row entries in display order; the adapter is handed this same
     * reference, so an index into this list is also an adapter position.
     */
    private ArrayList<SectionorRow> arrayList;
    /**
     * Section titles plus per-section parallel arrays. Index j of a name array pairs with index j
     * of its description and id arrays, so each trio must have equal length or addRow throws
     * ArrayIndexOutOfBoundsException. Groups past the header count stay null and are never read,
     * because addSectionRows only touches as many groups as there are headers.
     */
    String [] headers,first,firstdesc,secound,secounddesc,third,thirddesc,fourth,fourthdesc;
    /**
     * Ids are strings stored in each row and forwarded to Descriptions on a tap; the Documents
     * branch fills them too, but its click path does not pass them on.
     */
    String [] firstid,secoundid,thirdid,fourthid;

    /**
     * Drawer toggle that links the toolbar's navigation button to the drawer and adds a one-shot
     * hook for work that should wait until the drawer has stopped moving.
     */
    public class SmoothActionBarToggle extends ActionBarDrawerToggle{
        /**
         * At most one pending task; a later runWhenIdle call replaces an earlier task that has not
         * yet run.
         */
        private Runnable runnable;
        public SmoothActionBarToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes){
            super(activity, drawer,toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        }
        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            // invalidateOptionsMenu makes the activity prepare its options menu again, so the menu
            // is rebuilt for the drawer's new open state.
            invalidateOptionsMenu();
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            // Same rebuild on close, so the menu returns to its closed-drawer form.
            invalidateOptionsMenu();
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            super.onDrawerStateChanged(newState);
            // STATE_IDLE is reached once an open, a close or a released drag has settled. Running
            // the task there keeps it from competing with the slide animation, and clearing it
            // afterwards means it runs only once.
            if (runnable != null && newState == DrawerLayout.STATE_IDLE) {
                runnable.run();
                runnable = null;
            }
        }

        /**
         * Only stores the task, even if the drawer is already idle; it runs on the next state
         * change that ends in STATE_IDLE.
         */
        public void runWhenIdle(Runnable runnable) {
            this.runnable = runnable;
        }
    }
    /**
     * Created in setUpDrawerLayout and kept as a field, so the instance registered as the drawer
     * listener is the one later callers reach.
     */
    private SmoothActionBarToggle toggle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_three_line);
        drawerLayout = findViewById(R.id.drawer_main);
        navigationView = findViewById(R.id.nav_main);
        // Reports this screen to CommonClass.Tracker under one fixed label, whichever category is
        // shown.
        CommonClass.Tracker("Start new a Business",getApplication());
        density = CommonClass.metr(getWindowManager());
        servicename = findViewById(R.id.servicename);
        servicedes = findViewById(R.id.servicedes);
        // Every branch below compares this extra with equals, so a match must be exact and
        // case-sensitive.
        service = getIntent().getStringExtra("topic2");
        // The raw extra becomes the title first; only the start a biz branch swaps it for a
        // display title, so other categories show the extra text as it arrived.
        servicename.setText(service);
        // Reassigns MainActivity's static preference handles using this activity's context, so
        // later code reading those statics uses these instances.
        MainActivity.prefs = getSharedPreferences("MyInfo1", Context.MODE_PRIVATE);
        MainActivity.comlistsha = getSharedPreferences("commenlist", Context.MODE_PRIVATE);
        gid = MainActivity.prefs.getString("gid","").trim();
        // Each branch sets the subtitle and the arrays for one category. The number of headers
        // chosen here is what addSectionRows switches on.
        if (service.equals("start a biz")){
            servicename.setText("Start a Business");
            servicedes.setText("Easily Start Business");
            // Three headers, so addSectionRows reads the first, second and third groups.
            headers = new String[]{"FOR INDIAN OWNERS","FOR FOREIGN OWNERS","SPECIAL ENTITIES"};
            // Ids line up by index with first and firstdesc: Proprietorship gets 6, Partnership
            // 10, and so on down to Public Limited Company with 7.
            firstid = new String[]{"6","10","4","3","1","7"};
            first = new String[]{"Proprietorship","Partnership","One Person Company","Limited Liability Partnership",
                    "Private Limited Company","Public Limited Company"};
            firstdesc = new String[]{"Proprietorship is a business owned and controlled by one person. This form of business is used by tiny businesses",
                    "Partnership is a form of business that is owned, managed and controlled by an association of people for profit.",
            "One Person Company allows a single Entrepreneur to register and operate a business with limited liability protection",
                    "LLP is one of the easiest form of business to register and manage, which also provides limited liability protection",
                    "Private limited company is the most popular form of registered business entity in India affording a range of features",
            "Limited Company is ideal for large businesses that are looking to raise capital from public or equity markets" };

            // A group may hold a single entry; addSectionRows still loops over it and adds one row
            // under FOR FOREIGN OWNERS.
            secoundid = new String[]{"8"};
            secound = new String[]{"Indian Subsidiary"};
            secounddesc = new String[]{"Indian subsidiary is ideal for foreign legal entities which plan to register and operate a business in India"};

            thirdid = new String[]{"9","62","5"};
            third = new String[]{"Nidhi Company","Producer Company","Section 8 Company"};
            thirddesc = new String[]{"Nidhi companies are registered with a sole objective of cultivating the habit of thrift and savings among its members",
                    "Producer company has the objective of harvesting, or handling of produce of its members who are into agriculture.",
                    "Section 8 Company or Section 25 Company is a company registered for charitable or not-for-profit purposes"};

        }
        else if (service.equals("Registration"))
        {
            // The title stays as the extra text, and with two headers the third and fourth arrays
            // remain unset.
            servicedes.setText("Easily grow Business");
            headers = new String[]{"TAX REGISTRATIONS","OTHER REGISTRATION"};
            firstid = new String[]{"79","109","79","31","67","61"};
            first = new String[]{"GST Registration","GST Registration for Foreigners",
                    "Temporary GST Registration","Professional Tax","TAN Registration","PF Registration"};
            firstdesc = new String[]{"GST registration is mandatory for all entities involved in the buying or selling or providing of services in India",
                    "GST registration is mandatory for all entities involved in the buying or selling or providing of services in India.",
                    "GST registration is mandatory for all entities involved in the buying or selling or providing of services in India.",
                    "Professional tax registration is required for employers and persons engaged in any profession in India",
                    "TAN is mandatory registration required to be obtained by all persons responsible for Tax Deduction at Source",
                    "PF registration is applicable for all establishment which employs 20 or more persons."};
            // Group for the OTHER REGISTRATION header; six names, six descriptions and six ids
            // keep the trio aligned.
            secoundid = new String[]{"16","17","11","152","29","148"};
            secound = new String[]{"ESI Registration","MSME Registration","Import Export Code","FSSAI Registration",
                    "Digital Signature","Trade License"};
            secounddesc = new String[]{"Employee's State Insurance (ESI) is a self-financing social security and health insurance scheme for Indian workers",
                    "MSME registration is beneficial for small businesses to avail a wide range of subsidies announced by the Government",
                    "Import Export Code is a registration required for persons importing or exporting goods and services from India",
                    "FSSAI registration or license is mandatorily required for all persons or entities operating a food business",
                    "Businesses having more than 20 employees or ESI registration must file ESI returns on quarterly basis in India",
                    "Any place of business within the corporation or municipal limits will require a Gumasta license or Trade license from the concerned State Government."};
        }

        else if (service.equals("Intellectual Property"))
        {
            // Two headers again, so only the first and second groups are read for this category.
            servicedes.setText("Easily protect Brand");
            headers = new String[]{"TRADEMARK","OTHERS"};
            firstid = new String[]{"2","80","75","81","83"};
            first = new String[]{"Trademark Registration","Trademark Rectification",
                    "Trademark Objection","Trademark Opposition","Trademark Renewal"};
            firstdesc = new String[]{"Trademark registration is an intangible asset used to protect the company's investment in the brand or symbol",
                    "Trademark rectification can be filed to correct TM application marked as formalities chk fail by the Trademark Examiner",
                    "Trademark objection service can be used to reply to objections raised by trademark examiner during TM application",
                    "Trademark opposition service can be used to resolve opposition raised by third parties or oppose a TM filing",
                    "Trademark registrations are valid for a period of 10 years. Trademarks can be renewed by filing a renewal application"};
            secoundid = new String[]{"52","18","84","86","19"};
            secound = new String[]{"Logo Designing","Copyright Registration","Design Registration",
                    "Provisional Patent","Patent Registration"};
            secounddesc = new String[]{"Get a stunning and memorable logo designed for your business through our network of Design professionals",
                    "Copyright is an intellectual property protection given by the law for literary, dramatic, musical and artistic works",
                    "Design registration can be used to protect original shapes, patterns, ornaments, and composition of colours and lines",
                    "Provisional patent application can be filed before filing complete specification before the invention has reached final stage",
                    "Patent registration helps protect inventions that are novel, involves an inventive step and shows industrial application"};
        }

        else if (service.equals("Compliance"))
        {
            servicedes.setText("Easily maintain Compliance");
            headers = new String[]{"CORPORATE FILINGS","ANNUAL COMPLIANCE"};
            // Ten entries here, so the CORPORATE FILINGS section spans ten rows before the ANNUAL
            // COMPLIANCE header appears.
            firstid = new String[]{"46","25","27","28","50","33","53","90","20","21"};
            first = new String[]{"Name Change","Registered Office Change",
                    "Add Directors","Remove Directors","Increased Authorized Capital","Share Transfer","MOA Amendment","Add Partner","Winding Up of Company","Winding Up of LLP"};
            firstdesc = new String[]{"The name of a company or LLP can be changed with Board of Directors and Shareholders approval.",
                    "The registered office of a company can be changed from one place to another by filing the requisite forms with MCA",
                    "Director of a company can be easily added with the approval of the existing promoters of the company",
            "Director of a company can easily resign or be removed due to various reasons and limit his/her liability",
            "Increase in authorized capital might be required for issuing new shares or inducting more capital into the Company",
                    "Transfer of ownership of a company can be done by transferring shares of the company from one entity to another",
                    "The MOA of a company must be changed whenever there are changes to the object, situation or capital of the company",
                    "Partners in a LLP are responsible for the carrying on the business of the LLP. Persons over the age of 18 can become a LLP Partner",
                    "Company which has not carried out any business for last one year can be woundup under the Fast Track Exit Mode",
                    "An inactive or dormant LLP can be wound up to avoid annual compliance formalities and penalty for non-compliance"};
            // Five entries, matched one-to-one by the five names and five descriptions that
            // follow.
            secoundid = new String[]{"93","92","24","23","94"};
            secound = new String[]{"Proprietorship Compliance","Partnership Compliance",
                    "LLP Annual Filing","PVT Compliance","Foreign Subsidiary"};
            secounddesc = new String[]{"Maintain annual compliance for a proprietorship by filing the required income tax return and other statutory compliances",
            "Maintain annual compliance for a partnership firm by filing the required income tax return and other statutory compliances",
                    "Limited Liability Partnership is required to file an annual return with the MCA and other statutory filings each year",
                    "Private limited company is required to file an annual return with the MCA and other statutory filings each year",
                    "Maintain annual compliance for a foreign subsidiary by filing the required income tax and annual return filing"};
        }
        else if (service.equals("Tax Filing"))
        {
            servicedes.setText("Easily file Taxes");
            headers = new String[]{"FOR BUSINESS","INCOME TAX"};
            // Four ids for four names and four descriptions under FOR BUSINESS.
            firstid = new String[]{"110","35","49","126"};
            first = new String[]{"Business Tax Filing","TDS Return",
                    "ESI Return","Cancel GST Registration"};
            firstdesc = new String[]{"Prepare your accounts and file your business income tax return with Tax Advisor assistance through IndiaFilings.",
                    "Entities having TAN registration must file TDS returns every quarter once they start deducting tax at source",
                    "Digital signatures are used for income tax filing, company filing, E-Tenders and other online business transactions",
                    "GST registration can be cancelled at anytime due to various reason."};
            // Eight entries make this the longest second group among the categories; every name
            // still needs a matching description and id at the same index.
            secoundid = new String[]{"131","132","133","134","135","136","137","140"};
            secound = new String[]{"ITR-1 Form Filing","ITR-2 Form Filing",
                    "ITR-3 Form Filing","ITR-4 Form Filing","ITR-5 Form Filing","ITR-6 Form Filing",
                    "ITR-7 Form Filing","Income Tax Notice"};
            secounddesc = new String[]{"Salaried taxpayers whose income does not exceed Rs.50 lakhs are required to file their income tax return in Form ITR 1.",
                    "Individuals and HUFs, whose have income from other sources are required to to file their income tax return in Form ITR 2.",
                    "Form ITR 3 is to be filed by Individuals and HUFs having income from profession or proprietary business.",
                    "Form ITR-4 return can be filed by person enrolled under the presumptive taxation scheme.",
                    "Form ITR-5 should be filed by entities like Partnerships, LLPs, BOIs and Artificial Judicial Person.",
                    "Form ITR-6 should be filed by companies other than Section 8 Company.",
                    "Form ITR-7 must be filed by Section 8 Companies, Trusts and Political Parties.",
                    "Got an income tax notice? Talk to our Tax Advisors and get advisory."};
        }

        else if (service.equals("Funding"))
        {
            servicedes.setText("Easily get Funding");
            headers = new String[]{"DOCUMENTATION","SYNDICATION"};
            // Funding uses two groups of four, giving 2 sections and 8 rows, 10 entries in all.
            firstid = new String[]{"45","99","88","70"};
            first = new String[]{"Business Plan Preparation","CMA Report Preparation",
                    "Bank Loan Rating","Credit Score Check" };
            firstdesc = new String[]{"Business plan is a vital document containing information about the market, business model, performance and promoters.",
                    "CMA report is often requested by Bankers while sanctioning or renewing credit facilities like term loan or working capital.",
                    "Bank loan rating can help a business improve its operations and obtain an independent rating of its financial performance.",
                    "Credit reports contain borrowing history like name, address, credit facilities availed, repayment track record."};
            secoundid = new String[]{"74","96","100","44"};
            secound = new String[]{"Term Loan","Working Capital",
                    "Collateral Free Loan","Bank Loan Syndication"};
            secounddesc = new String[]{"Term loan are provided in the form of debt for acquiring or constructing or installing or establishing capital assets.",
                    "Working capital loan like cash credit or letter of credit can be used for building up of current assets and regular operations.",
                    "Collateral free loan of upto Rs.1 crore can be obtained by new Entrepreneurs and existing small businesses in India.",
                    "Capital in the form of debt or equity in one of the requirements for starting, managing and growing a business."};
        }
        else if (service.equals("Documents"))
        {
            servicedes.setText("Easily Create Legal Documents");
            // Four headers is the only case that reaches the fourth arrays; the list then holds 4
            // sections and 12 rows, 16 entries in all.
            headers = new String[]{"EMPLOYMENT","CORPORATE","REAL ESTATE","WEBSITE POLICIES"};
            firstid = new String[]{"5","52","64"};
            first = new String[]{"Offer Letter","Appointment Letter",
                    "Resignation Letter"};
            firstdesc = new String[]{"An Offer Letter or an Employment Offer Letter is a formal job offer letter containing all the terms and conditions of employment usually provided in writing to a candidate who has been selected to work with a Business.",
                    "An appointment letter or employment letter is a formal letter provided in writing to a candidate joining for employment.",
                    "A resignation letter is a formal request for acceptance of registration from employment issued by an employee to an employer."};
            // These ids end up in the rows, but a tap on a Documents row sends only the title and
            // the category to Docu_Web.
            secoundid = new String[]{"95","3167","3218"};
            secound = new String[]{"Partnership Deed","Section 138 Notice"
                    ,"Account Opening Resolution"};
            secounddesc = new String[]{"A partnership deed is a written legal document to avoid unnecessary misunderstanding, harassment and unpleasantness among the partners in the event of any dispute.",
                    "Cheque bounce or cheque non-payment in a serious offence in India punishable with imprisonment or fine under Section 138 of the Negotiable Instruments Act.",
                    "Board resolution for opening bank account is a resolution passed in a Board Meeting authorizing certain persons in a company to open and operate the Bank account of a Company or LLP."};
                    // Third group, read by the REAL ESTATE header at index 2.
                    thirdid = new String[]{"3282","104","3268"};
                    third = new String[]{"Lease Deed-Commercial Property",
                            "Notice to Vacate Tenant","Lease Deed-Residential Property"};
                    thirddesc = new String[]{"This lease deed is designed for leasing or renting of commercial property. Lease deed is a legal document which lays out the prescribed terms and conditions under which the property is leased out.",
                            "A notice to vacate is a legal document giving written notice to the landlord, indicating the intent of the tenant to vacate a rental premises on a specific date.",
                            "A rental agreement is a legal document which lays out the prescribed terms and conditions under which the rented property is leased out that is to be followed between the land lord and the tenant."};
                    // Fourth group, read only by the headers.length == 4 branch of addSectionRows,
                    // at index 3.
                    fourthid = new String[]{"3289","3295","3313"};
                    fourth = new String[]{"Website Terms and Conditions","Website Privacy Policy",
                            "Website Disclaimer Policy"};
                    fourthdesc = new String[]{"Website Terms & Conditions is a legal document that details the terms and conditions that the user must abide by while using a website or e-commerce platform or mobile application.",
                            "Website privacy policy is a statement or a legal document that discloses some or all of the ways a party (the website) gathers, uses, discloses and manages a customer or client’s data.",
                            "A website disclaimer is a legal notice that limits or attempt to limit the liabilities that a website owner or publisher may suffer arising out of the website."};
        }

        // Toolbar first, then the drawer toggle that depends on it, then CommonClass wires the
        // navigation menu to this activity and drawer.
        initToolbar();
        setUpDrawerLayout();
        // Menu item handling is delegated to NavigationViewClass; this class sets no navigation
        // listener of its own.
        NavigationViewClass.navigationclick(this, navigationView, drawerLayout);
        recyclerView = findViewById(R.id.rv29);
        // A new list on each creation, so a recreated activity does not repeat entries.
        arrayList = new ArrayList<>();
        // Each pass adds the header and then its rows. For start a biz that gives header, 6 rows,
        // header, 1 row, header, 3 rows: 13 entries.
        for (int i = 0;i < headers.length;i++){
            SectionorRow sectionorRow = SectionorRow.createSection(headers[i]);
            arrayList.add(sectionorRow);
            addSectionRows(i);
        }
        // The adapter is created after every entry is in place, so no change notification is
        // needed for this first fill.
        threeLineAdapter = new ThreeLineAdapter(arrayList);
        // A LinearLayoutManager lays the entries out as a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(threeLineAdapter);
    }

    // Adds the rows belonging to the section at index i, based on how many sections exist
    private void addSectionRows(int i) {
        // Header counts other than 2, 3 or 4 match no branch, so no rows are added and only the
        // section entries remain.
        if (headers.length == 3)
        {
            // i is the index of the header just added, so case 0 pairs headers[0] with the first
            // arrays and case 2 pairs headers[2] with the third.
            switch (i){
                case 0:for (int j = 0;j < first.length;j++){
                    addRow(j,first,firstdesc,firstid); }
                    break;
                case 1:for (int j = 0;j < secound.length;j++){
                    addRow(j,secound,secounddesc,secoundid); }
                    break;
                case 2:for (int j = 0;j < third.length;j++){
                    addRow(j,third,thirddesc,thirdid); }
                    break;
            }
        }else if (headers.length == 2){
            switch (i) {
                case 0: for (int j = 0; j < first.length; j++) {
                    addRow(j,first,firstdesc,firstid);
                }
                    break;
                case 1: for (int j = 0; j < secound.length; j++) {
                    addRow(j,secound,secounddesc,secoundid);
                }
                    break;
            }
        } else if (headers.length == 4){
            switch (i) {
                case 0: for (int j = 0; j < first.length; j++) {
                    addRow(j,first,firstdesc,firstid);
                }
                    break;
                case 1: for (int j = 0; j < secound.length; j++) {
                    addRow(j,secound,secounddesc,secoundid);
                }
                    break;
                case 2: for (int j = 0; j < third.length; j++) {
                    addRow(j,third,thirddesc,thirdid);
                }
                    break;
                case 3: for (int j = 0; j < fourth.length; j++) {
                    addRow(j,fourth,fourthdesc,fourthid);
                }
                    break;
            }
        }
    }

    /**
     * Builds one row from index j of the three parallel arrays and appends it after the last
     * entry, which places it under the most recently added section.
     */
    private void addRow(int j,String [] names,String [] descs,String [] ids) {
        SectionorRow sectionorRow = SectionorRow.createRow(names[j],descs[j],ids[j]);
        arrayList.add(sectionorRow);
    }

    /**
     * Makes the layout's toolbar the action bar, so getSupportActionBar returns it on the next
     * lines; the bar title is fixed, while the category title goes into servicename.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("IndiaFilings");
        // Enables the home button slot where the drawer toggle shows its indicator.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setUpDrawerLayout(){
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        toggle = new SmoothActionBarToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Starts any layout animation defined on the drawer view.
        drawerLayout.startLayoutAnimation();
        // Matches the toolbar indicator to whether the drawer is currently open; without it the
        // icon can show the wrong state after creation.
        toggle.syncState();
    }

    /**
     * Replaces the default back behaviour: it launches MainActivity and finishes this screen every
     * time, even while the drawer is open, instead of going back to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ThreeLineList.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Renders the flat entry list with two view types: entries whose isRow is false are section
     * headers, and the rest are service rows.
     */
    class ThreeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * Values returned by getItemViewType; onCreateViewHolder treats any value other than
         * VIEW_SECTION as a row.
         */
        public static final int VIEW_SECTION = 0;
        public static final int VIEW_ITEM = 1;
        /**
         * Same list object the activity filled, not a copy, so positions here match arrayList
         * indexes.
         */
        private List<SectionorRow> sectionorRows;

        public ThreeLineAdapter(List<SectionorRow> sectionorRows){
            this.sectionorRows = sectionorRows;
        }

        /**
         * Holds the header title view and the see-all image for a section entry.
         */
        public class SectionViewHolder extends RecyclerView.ViewHolder{
            private TextView head; private ImageView more;
            public SectionViewHolder(@NonNull View itemView) {
                super(itemView);
                head = itemView.findViewById(R.id.content_head);
                more = itemView.findViewById(R.id.seeAll);
            }
        }

        /**
         * Holds the title, description, round image and the clickable container of one service
         * row.
         */
        public class RowViewHolder extends RecyclerView.ViewHolder{
            private TextView sub,desc;
            private CircleImageView circleImageView;
            private LinearLayout linearLayout;
            public RowViewHolder(@NonNull View itemView) {
                super(itemView);
                sub = itemView.findViewById(R.id.content_sub);
                desc = itemView.findViewById(R.id.content_desc);
                circleImageView = itemView.findViewById(R.id.content_image);
                linearLayout = itemView.findViewById(R.id.item_click);
            }
        }

        /**
         * The type returned here must agree with isRow as checked in onBindViewHolder, which casts
         * the holder on isRow alone; a mismatch would throw ClassCastException.
         */
        @Override
        public int getItemViewType(int position) {
            super.getItemViewType(position);
            if (!sectionorRows.get(position).isRow())
                return VIEW_SECTION;
            else
                return VIEW_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the returned view
            // itself.
            if (viewType == VIEW_SECTION){
                return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_three_line_head,parent,false));
            }else {
                return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_three_line_sub, parent, false));
            }
        }

        @Override
        public synchronized void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Declared final so the click listener created below can capture this entry.
            final SectionorRow item = sectionorRows.get(position);
            if (item.isRow()){
                RowViewHolder rowViewHolder = (RowViewHolder)holder;
                rowViewHolder.sub.setText(item.getRow());
                rowViewHolder.desc.setText(item.getDesc());
                // getCircleImageView supplies a drawable resource id, which setImageResource loads
                // into the round image.
                rowViewHolder.circleImageView.setImageResource(item.getCircleImageView());
                // A new listener is set on every bind, replacing the one left from the entry this
                // recycled view showed before.
                rowViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // service is read at tap time. Documents rows open Docu_Web with the title
                        // and category, and rows of every other category open Descriptions with
                        // the title, description, category and id.
                        if (service.equals("Documents")) {
                            CommonClass.sampleintent(ThreeLineList.this, Docu_Web.class, item.getRow(), service);
                        } else {
                            CommonClass.sampleintent3(ThreeLineList.this, Descriptions.class, item.getRow(), item.getDesc(), service, item.getId());
                        }
                    }
                });
            }else {
                SectionViewHolder sectionViewHolder = (SectionViewHolder)holder;
                // Headers show the section title that createSection stored.
                sectionViewHolder.head.setText(item.getSection());
                sectionViewHolder.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
        /**
         * Counts headers and rows together, which matches the positions used by getItemViewType
         * and onBindViewHolder.
         */
        @Override
        public int getItemCount() {
            return sectionorRows.size();
        }
    }
}
