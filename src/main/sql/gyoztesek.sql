-- A győztesek tábláját a servlet adatbázisa tartja; a győzelem (380) ide ír, a Tabella innen olvas.
CREATE TABLE IF NOT EXISTS GYOZTESEK (
    NEV VARCHAR(200) NOT NULL,
    PROBALKOZASOKSZAMA INTEGER NOT NULL,
    JATEK VARCHAR(100) NOT NULL,
    SZINT INTEGER NOT NULL
);
